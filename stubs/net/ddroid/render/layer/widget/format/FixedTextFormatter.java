// Stand-in for the net.ddroid watch-face framework, which is not to be had: the same text in every frame.
package net.ddroid.render.layer.widget.format;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class FixedTextFormatter implements ValueFormatter {

    private final String text;

    public FixedTextFormatter(String text) {
        this.text = text;
    }

    @Override
    public String format(RenderContext frame) {
        return text;
    }
}
