/*
 * Label condition that moves its label on each update according to the render mode and always
 * returns true, so it controls position rather than visibility.
 */
package app.watchface;

import net.ddroid.render.layer.RenderMode;
import net.ddroid.render.layer.widget.label.Label;
import net.ddroid.render.layer.widget.label.LabelCondition;
import net.ddroid.render.layer.widget.label.RenderContext;

/**
 * Places the label at its base position in grayscale mode and shifted by the offset otherwise.
 */
class ModePositionUpdater implements LabelCondition {

    final WatchFaceDesign owner;
    final Label label;

    final int baseX;
    final int baseY;

    final int offsetX;


    ModePositionUpdater(WatchFaceDesign owner, Label label,
                        int pBaseX, int pBaseY, int pOffsetX) {
        this.owner = owner;
        this.label = label;
        this.baseX = pBaseX;
        this.baseY = pBaseY;
        this.offsetX = pOffsetX;
    }

    @Override
    public boolean update(RenderContext model) {

        // The y coordinate is baseY in both branches and only x moves. With buildFace's hours
        // values at scale 1.0, grayscale puts the label at x 44 and every other mode at 44 - 16 =
        // 28.
        if (model.getMode() == RenderMode.GRAY_SCALE_MODE) {
            label.setPosition(baseX, baseY);
        } else {
            label.setPosition(baseX + offsetX, baseY);
        }
        return true;
    }
}
