/*
 * Label condition whose result depends only on the render mode: it returns true solely for
 * RenderMode.COLOR, so grayscale and any other mode leave the label hidden.
 */
package app.watchface;

import net.ddroid.render.layer.RenderMode;
import net.ddroid.render.layer.widget.label.LabelCondition;
import net.ddroid.render.layer.widget.label.RenderContext;

/**
 * Shown if and only if colors mode.
 */
class ColorModeCondition implements LabelCondition {

    final WatchFaceDesign owner;

    ColorModeCondition(WatchFaceDesign owner) {
        this.owner = owner;
    }

    @Override
    public boolean update(RenderContext model) {
        return (model.getMode() == RenderMode.COLOR);
    }
}
