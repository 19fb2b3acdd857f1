// Stand-in for the net.ddroid watch-face framework, which is not to be had: the hour, 00 to 23.
package net.ddroid.render.layer.widget.format;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class Hour24Formatter implements ValueFormatter {

    @Override
    public String format(RenderContext frame) {
        return String.format("%02d", frame.getTime().hour);
    }
}
