// Stand-in for the net.ddroid watch-face framework, which is not to be had: the day's short name.
package net.ddroid.render.layer.widget.format;

import java.text.DateFormatSymbols;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class DayOfWeekFormatter implements ValueFormatter {

    @Override
    public String format(RenderContext frame) {
        return new DateFormatSymbols().getShortWeekdays()[frame.getTime().dayOfWeek];
    }
}
