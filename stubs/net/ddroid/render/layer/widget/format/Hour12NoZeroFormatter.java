// Stand-in for the net.ddroid watch-face framework, which is not to be had: the hour, 1 to 12.
package net.ddroid.render.layer.widget.format;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class Hour12NoZeroFormatter implements ValueFormatter {

    @Override
    public String format(RenderContext frame) {
        return String.valueOf((frame.getTime().hour + 11) % 12 + 1);
    }
}
