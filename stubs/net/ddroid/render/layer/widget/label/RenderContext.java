// Stand-in for the net.ddroid watch-face framework, which is not to be had: the frame that the host draws.
package net.ddroid.render.layer.widget.label;

import net.ddroid.clock.core.TimeSource;
import net.ddroid.render.layer.RenderMode;

public class RenderContext {

    private final RenderMode mode;
    private final TimeSource.Time time;
    private final int wearBatteryLevel;
    private final int mobileBatteryLevel;

    public RenderContext(RenderMode mode, TimeSource.Time time, int wearBatteryLevel, int mobileBatteryLevel) {
        this.mode = mode;
        this.time = time;
        this.wearBatteryLevel = wearBatteryLevel;
        this.mobileBatteryLevel = mobileBatteryLevel;
    }

    public RenderMode getMode() {
        return mode;
    }

    public TimeSource.Time getTime() {
        return time;
    }

    public int getWearBatteryLevel() {
        return wearBatteryLevel;
    }

    public int getMobileBatteryLevel() {
        return mobileBatteryLevel;
    }
}
