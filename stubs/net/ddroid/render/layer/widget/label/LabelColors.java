// Stand-in for the net.ddroid watch-face framework, which is not to be had: a label's colours in each mode.
package net.ddroid.render.layer.widget.label;

public class LabelColors {

    public String colorModeText;
    public String colorModeBackground;
    public String grayModeText;
    public String grayModeBackground;
}
