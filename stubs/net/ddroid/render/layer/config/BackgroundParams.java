// Stand-in for the net.ddroid watch-face framework, which is not to be had: what a background is made of.
package net.ddroid.render.layer.config;

public class BackgroundParams {

    public int colorResId;
    public int grayResId;
}
