/*
 * Copies JVM system properties into the default SharedPreferences under the provider's setting
 * keys, builds the round face's design by reflection, and prints each of its layers as it looks in
 * one frame per RenderMode. Data flows from the -D values, through the shared preferences, into
 * the design. The design's first face supplies the layers and its first time source supplies the
 * moment shown, and describe turns each layer into one line of text. The preferences are committed
 * before the design is created, which is the same order WatchFaceTest uses so that saved settings
 * reach the face.
 */
package app.watchface;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import java.util.Arrays;

import net.ddroid.clock.core.TimeSource;
import net.ddroid.provider.ExtraProperty;
import net.ddroid.render.design.base.BaseFaceDesign;
import net.ddroid.render.layer.BackgroundLayer;
import net.ddroid.render.layer.FaceComposition;
import net.ddroid.render.layer.IconLayer;
import net.ddroid.render.layer.Layer;
import net.ddroid.render.layer.RenderMode;
import net.ddroid.render.layer.widget.label.Label;
import net.ddroid.render.layer.widget.label.LabelColors;
import net.ddroid.render.layer.widget.label.RenderContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the part of the host, the watch-face app that loads this plug-in and is not to be had here:
 * saves the settings given by -D, creates the round face and prints a COLOR and a GRAY_SCALE_MODE
 * frame of it. No test; run it with {@code mvn -B test -Dtest=WatchFaceHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceHostExample {

    @Test
    public void run() throws Exception {
        // The Robolectric application both holds the default SharedPreferences written below and
        // is the Context handed to design.init, so the design reads the same store.
        Context context = RuntimeEnvironment.getApplication();
        WatchFaceProvider provider = new WatchFaceProvider();
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Only the keys the provider registers are looked up, so a -D whose name is not a key is
        // ignored; for example -Dandroid_wear_wface_extra_prop_time_format_value=24H saves "24H",
        // unchecked against the choices.
        for (ExtraProperty property : provider.getProperties()) {
            System.out.println("setting " + property.key + " " + Arrays.toString(property.choices)
                    + " default " + property.defaultValue);
            String value = System.getProperty(property.key);
            // With no -D for a key nothing is written for it.
            if (value != null) {
                settings.putString(property.key, value);
            }
        }
        // commit writes synchronously, so the values are stored before the design created below
        // can read them.
        settings.commit();

        // Integer.getInteger falls back to 320 when the property is unset or not a number; the
        // same size is used for width and height because the round face is square.
        int size = Integer.getInteger("size", 320);
        BaseFaceDesign design = (BaseFaceDesign) provider.getFaceDescriptor(provider.getRoundFaceId())
                .getDesignClass().getDeclaredConstructor().newInstance();
        // init stores the Context and size and has to run before createFaces.
        design.init(context, size, size);
        FaceComposition face = (FaceComposition) design.createFaces().get(0);
        // The time is read once, so the COLOR and GRAY_SCALE_MODE frames show the same moment.
        TimeSource.Time time = ((TimeSource) design.createTimeSources().get(0)).getTime();
        for (RenderMode mode : RenderMode.values()) {
            // The battery levels are the ones battery labels show, taken from -DwearBattery and
            // -DmobileBattery, 80 and 60 when unset.
            RenderContext frame = new RenderContext(mode, time,
                    Integer.getInteger("wearBattery", 80), Integer.getInteger("mobileBattery", 60));
            System.out.println(mode + " frame, " + size + "x" + size + ", radius " + face.getRadius());
            for (Layer layer : face.getLayers()) {
                System.out.println("  " + describe(layer, frame));
            }
        }
    }

    /**
     * A layer that is neither a Label nor an IconLayer is cast to BackgroundLayer, so any other
     * kind of layer throws ClassCastException here.
     */
    private static String describe(Layer layer, RenderContext frame) {
        RenderMode mode = frame.getMode();
        if (layer instanceof Label) {
            Label label = (Label) layer;
            // getText gives null when the label's condition hides it in this frame, as the minutes
            // are hidden in grayscale; that is printed as "hidden".
            String text = label.getText(frame);
            LabelColors colors = label.getColors();
            // COLOR picks the colour-mode pair, and any other mode picks the gray pair.
            boolean color = mode == RenderMode.COLOR;
            return label.getClass().getSimpleName() + " " + (text == null ? "hidden" : "\"" + text + "\"")
                    + " at (" + label.getX() + ", " + label.getY() + "), text "
                    + (color ? colors.colorModeText : colors.grayModeText) + " on "
                    + (color ? colors.colorModeBackground : colors.grayModeBackground);
        }
        if (layer instanceof IconLayer) {
            IconLayer icon = (IconLayer) layer;
            return "IconLayer at offsets (" + icon.getOffsetX() + ", " + icon.getOffsetY() + "), image "
                    + size(icon.getComponent().getImage(mode));
        }
        return "BackgroundLayer, image " + size(((BackgroundLayer) layer).getImage(mode));
    }

    /**
     * A mode with no image, such as the background at size 400, prints "none".
     */
    private static String size(Bitmap image) {
        return image == null ? "none" : image.getWidth() + "x" + image.getHeight();
    }
}
