/*
 * Label condition that recolours its label on each update from the AM/PM half reported by the
 * owner's first time source. It then returns true, so the label stays shown.
 */
package app.watchface;

import net.ddroid.clock.core.AmPm;
import net.ddroid.clock.core.TimeSource;
import net.ddroid.render.layer.widget.label.Label;
import net.ddroid.render.layer.widget.label.LabelColors;
import net.ddroid.render.layer.widget.label.LabelCondition;
import net.ddroid.render.layer.widget.label.RenderContext;

/**
 * Highlights the label while the clock is in the AM half of the day.
 */
class AmColorUpdater implements LabelCondition {

    final WatchFaceDesign owner;
    final Label label;

    final LabelColors amColors;
    final LabelColors pmColors;


    AmColorUpdater(WatchFaceDesign owner, Label label, LabelColors amColors, LabelColors pmColors) {
        this.owner = owner;
        this.label = label;
        this.amColors = amColors;
        this.pmColors = pmColors;
    }

    @Override
    public boolean update(RenderContext model) {


        // createTimeSources builds a new list on every call, so each update reads a newly created
        // TimeSource rather than a stored one.
        TimeSource timeSource =
                (TimeSource) owner.createTimeSources().get(0);
        AmPm mode = timeSource.getTime().amPm;

        // Only AM selects amColors; PM and any other value fall to pmColors. buildFace passes
        // m29Colors as amColors here, so the AM marker gets that set during AM.
        if (AmPm.AM == mode) {

            label.setColors(amColors);
        } else {

            label.setColors(pmColors);
        }
        return true;
    }
}
