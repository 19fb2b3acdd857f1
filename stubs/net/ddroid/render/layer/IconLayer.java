// Stand-in for the net.ddroid watch-face framework, which is not to be had: an icon, placed by its offsets from the centre.
package net.ddroid.render.layer;

import net.ddroid.render.layer.widget.IconComponent;

public class IconLayer implements Layer {

    private IconComponent component;
    private int offsetX;
    private int offsetY;

    public void setComponent(IconComponent component) {
        this.component = component;
    }

    public IconComponent getComponent() {
        return component;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
