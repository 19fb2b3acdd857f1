// Stand-in for the net.ddroid watch-face framework, which is not to be had: the month, then the day.
package net.ddroid.render.layer.widget.format;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class MonthDayFormatter implements ValueFormatter {

    @Override
    public String format(RenderContext frame) {
        return String.format("%02d/%02d", frame.getTime().month, frame.getTime().day);
    }
}
