/*
 * Label condition that reads the render mode without using it and returns true, so labels built by
 * addIconLayer stay shown in every mode.
 */
package app.watchface;

import net.ddroid.render.layer.widget.label.LabelCondition;
import net.ddroid.render.layer.widget.label.RenderContext;

/**
 * No-operation callback that keeps the label shown.
 */
class NoOpCallback implements LabelCondition {

    final WatchFaceDesign owner;

    NoOpCallback(WatchFaceDesign owner) {
        this.owner = owner;
    }


    @Override
    public boolean update(RenderContext model) {
        model.getMode();
        return true;
    }
}
