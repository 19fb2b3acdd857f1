// Stand-in for the net.ddroid watch-face framework, which is not to be had: what an icon is made of.
package net.ddroid.render.layer.config;

public class IconParams {

    public int halfWidth;
    public int halfHeight;
    public int colorResId;
    public int grayResId;
    public float scale;
}
