/*
 * Plugin entry that exposes one descriptor for WatchFaceDesign, registers five properties when
 * constructed, and reports support for round screens only. Face ids "0", "1" and "2" all resolve
 * to the same descriptor, while getFaceIds lists only "0".
 */
package app.watchface;

import net.ddroid.provider.BaseFaceProvider;
import net.ddroid.render.design.base.descriptor.FaceDescriptor;

/**
 * Face plugin entry point.
 */
public class WatchFaceProvider extends BaseFaceProvider {

    /**
     * The shared descriptor returned for every recognised id; it names WatchFaceDesign as the
     * design class.
     */
    public static final FaceDescriptor FACE = new FaceDescriptor(
            "WatchFace MA06",
            WatchFaceDesign.class,
            true,
            false,
            false
    );

    /**
     * Default constructor (registers the extra properties offered by this face)
     */
    public WatchFaceProvider() {
        registerProperty(timeFormatProperty);
        registerProperty(dateFormatProperty);
        registerProperty(wearBatteryInfoProperty);
        registerProperty(mobileBatteryInfoProperty);
        registerProperty(ambientModeProperty);
    }


    @Override
    public String getDefaultFaceId() {
        // The default id "0" is also the only entry that getFaceIds returns.
        return "0";
    }

    @Override
    public String getRoundFaceId() {
        // getFaceDescriptor resolves this id to FACE.
        return "1";
    }

    @Override
    public String getSquareFaceId() {
        // getFaceDescriptor resolves this id to FACE as well.
        return "2";
    }


    /**
     * Ids "0", "1" and "2" all map to the same FACE descriptor. Any other id, including null, returns
     * null.
     */
    @Override
    public FaceDescriptor getFaceDescriptor(String s) {
        if ("0".equals(s) || "1".equals(s)) {
            return FACE;
        }
        if ("2".equals(s)) {
            return FACE;
        }
        return null;
    }

    @Override
    public boolean supportsRoundScreen() {
        return true;
    }

    @Override
    public boolean supportsSquareScreen() {
        return false;
    }

    @Override
    public String[] getLocaleOptions() {
        return new String[]{"AUTO"};
    }

    @Override
    public String[] getFaceIds() {
        // The list holds one id, so only "0" is listed here, although "1" and "2" also resolve to
        // a descriptor.
        return new String[]{"0"};
    }

}
