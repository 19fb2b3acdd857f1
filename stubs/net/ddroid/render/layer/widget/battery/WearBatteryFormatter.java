// Stand-in for the net.ddroid watch-face framework, which is not to be had: the watch's battery level.
package net.ddroid.render.layer.widget.battery;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.widget.label.RenderContext;

public class WearBatteryFormatter implements ValueFormatter {

    @Override
    public String format(RenderContext frame) {
        return String.valueOf(frame.getWearBatteryLevel());
    }
}
