// Stand-in for the net.ddroid watch-face framework, which is not to be had: how a frame is drawn.
package net.ddroid.render.layer;

public enum RenderMode {
    COLOR, GRAY_SCALE_MODE
}
