// Stand-in for the net.ddroid watch-face framework, which is not to be had: turns a frame into a label's text.
package net.ddroid.clock.core;

import net.ddroid.render.layer.widget.label.RenderContext;

public interface ValueFormatter {

    String format(RenderContext frame);
}
