// Stand-in for the net.ddroid watch-face framework, which is not to be had: the day, then the month.
package net.ddroid.render.layer.widget.format;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class DayMonthFormatter implements ValueFormatter {

    @Override
    public String format(RenderContext frame) {
        return String.format("%02d/%02d", frame.getTime().day, frame.getTime().month);
    }
}
