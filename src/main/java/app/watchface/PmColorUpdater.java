package app.watchface;

import net.ddroid.clock.core.AmPm;
import net.ddroid.clock.core.TimeSource;
import net.ddroid.render.layer.widget.label.Label;
import net.ddroid.render.layer.widget.label.LabelColors;
import net.ddroid.render.layer.widget.label.LabelCondition;
import net.ddroid.render.layer.widget.label.RenderContext;

/**
 * Highlights the label while the clock is in the PM half of the day.
 */
class PmColorUpdater implements LabelCondition {

    final WatchFaceDesign owner;
    final Label label;

    final LabelColors pmColors;
    final LabelColors amColors;


    /**
     * pmColors is applied during PM, and amColors whenever amPm is anything other than PM.
     */
    PmColorUpdater(WatchFaceDesign owner, Label label,
                   LabelColors pmColors, LabelColors amColors) {
        this.owner = owner;
        this.label = label;
        this.pmColors = pmColors;
        this.amColors = amColors;
    }

    @Override
    public boolean update(RenderContext model) {


        // A fresh TimeSource is obtained through createTimeSources on every update, and its amPm
        // is read.
        TimeSource timeSource =
                (TimeSource) owner.createTimeSources().get(0);
        AmPm mode = timeSource.getTime().amPm;


        if (AmPm.PM == mode) {

            label.setColors(pmColors);
        } else {

            label.setColors(amColors);
        }
        // Always true, so the label stays shown and only its colors change.
        return true;
    }
}
