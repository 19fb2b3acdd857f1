// Stand-in for the net.ddroid watch-face framework, which is not to be had: the plug-in entry that the host loads.
package net.ddroid.provider;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.render.design.base.descriptor.FaceDescriptor;

public abstract class BaseFaceProvider {

    protected final ExtraProperty timeFormatProperty = new ExtraProperty(
            "android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT",
            "12H", "12H_NO_ZERO_FRONT", "24H");
    protected final ExtraProperty dateFormatProperty = new ExtraProperty(
            "android_wear_wface_extra_prop_date_format_type01_value", "mmdd", "mmdd", "ddmm");
    protected final ExtraProperty wearBatteryInfoProperty = new ExtraProperty(
            "android_wear_wface_extra_prop_show_wear_side_battery_info_value", "DISABLED",
            "ENABLED", "DISABLED");
    protected final ExtraProperty mobileBatteryInfoProperty = new ExtraProperty(
            "android_wear_wface_extra_prop_show_mobile_side_battery_info_value", "DISABLED",
            "ENABLED", "DISABLED");
    protected final ExtraProperty ambientModeProperty = new ExtraProperty(
            "android_wear_wface_extra_prop_ambient_mode_value", "ENABLED", "ENABLED", "DISABLED");

    private final List<ExtraProperty> properties = new ArrayList<>();

    protected void registerProperty(ExtraProperty property) {
        properties.add(property);
    }

    /** The registered settings, in order, for the host's settings screen. */
    public List<ExtraProperty> getProperties() {
        return properties;
    }

    public abstract String getDefaultFaceId();

    public abstract String getRoundFaceId();

    public abstract String getSquareFaceId();

    public abstract FaceDescriptor getFaceDescriptor(String faceId);

    public abstract boolean supportsRoundScreen();

    public abstract boolean supportsSquareScreen();

    public abstract String[] getLocaleOptions();

    public abstract String[] getFaceIds();
}
