/*
 * Label condition that ignores the render context and its owner and returns true on every update;
 * buildFace attaches it to the fixed "24" marker label.
 */
package app.watchface;

import net.ddroid.render.layer.widget.label.LabelCondition;
import net.ddroid.render.layer.widget.label.RenderContext;

/**
 * Keeps the label shown in every mode.
 */
class AlwaysShownCondition implements LabelCondition {

    final WatchFaceDesign owner;

    AlwaysShownCondition(WatchFaceDesign owner) {
        this.owner = owner;
    }

    @Override
    public boolean update(RenderContext model) {
        return true;
    }
}
