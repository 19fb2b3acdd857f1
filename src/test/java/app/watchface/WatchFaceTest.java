/*
 * Each test builds a fresh round face through face(size) after storing any settings with save,
 * then reads label texts, positions, colours and images back and compares them with fixed values.
 * The helpers share two pieces of process-wide state: the default SharedPreferences and the
 * default TimeZone. markers changes the zone, and restoreTimeZone puts it back after every test.
 * The index constants tie the assertions to the order in which the provider registers settings and
 * the face adds layers, so reordering either breaks these tests.
 */
package app.watchface;

import static net.ddroid.render.layer.RenderMode.COLOR;
import static net.ddroid.render.layer.RenderMode.GRAY_SCALE_MODE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import net.ddroid.aw.watchface.ma06.R;
import net.ddroid.clock.core.TimeSource;
import net.ddroid.provider.ExtraProperty;
import net.ddroid.render.design.base.BaseFaceDesign;
import net.ddroid.render.layer.BackgroundLayer;
import net.ddroid.render.layer.FaceComposition;
import net.ddroid.render.layer.IconLayer;
import net.ddroid.render.layer.Layer;
import net.ddroid.render.layer.RenderMode;
import net.ddroid.render.layer.widget.label.Label;
import net.ddroid.render.layer.widget.label.RenderContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Goes the way the host does: the provider, its descriptor, the design created from it, the
 * settings saved under the provider's keys, createFaces, then frames handed to the labels.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {

    // the provider's settings, in the order it registers them
    private static final int TIME = 0, DATE = 1, WEAR_BATTERY = 2, MOBILE_BATTERY = 3;
    // the face's layers, in the order buildFace adds them
    private static final int PM = 0, H24 = 2, HOURS = 3, MINUTES = 4, DATE_LABEL = 5, DAY_OF_WEEK = 6;
    /**
     * These are the two colour-mode text colours a marker label takes; markers compares its
     * results against them.
     */
    private static final String READABLE = "#FF000000", BLENDS = "#90906750";

    /**
     * JUnit creates a new instance per test method, so each test gets its own provider; its
     * property list order is what TIME to MOBILE_BATTERY index.
     */
    private final WatchFaceProvider provider = new WatchFaceProvider();

    @After
    public void restoreTimeZone() {
        // setDefault(null) makes the JVM go back to its original default zone, undoing the
        // SimpleTimeZone that markers installs, so later tests are unaffected.
        TimeZone.setDefault(null);
    }

    /**
     * The key is looked up by index in the provider's list, and commit is synchronous, so the next
     * face() call already sees the value.
     */
    private void save(int property, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(provider.getProperties().get(property).key, value).commit();
    }

    /**
     * A new design is created on each call, so the face reflects every setting saved before the
     * call.
     */
    private FaceComposition face(int size) throws Exception {
        BaseFaceDesign design = (BaseFaceDesign) provider.getFaceDescriptor(provider.getRoundFaceId())
                .getDesignClass().getDeclaredConstructor().newInstance();
        design.init(RuntimeEnvironment.getApplication(), size, size);
        return (FaceComposition) design.createFaces().get(0);
    }

    /** Saturday 7 March 2026, 13:05; the watch at 85%, the phone at 42%. */
    private static RenderContext frame(RenderMode mode) {
        // The calendar fields are set in the default zone and read back unchanged, so the frame's
        // hour stays 13 whatever zone markers installs.
        return new RenderContext(mode, new TimeSource.Time(new GregorianCalendar(2026, Calendar.MARCH, 7, 13, 5)), 85, 42);
    }

    private static String text(FaceComposition face, int layer) {
        // Every text is read in a COLOR frame, which matters for labels hidden in grayscale.
        return ((Label) face.getLayers().get(layer)).getText(frame(COLOR));
    }

    private static Bitmap image(int resId) {
        // The decoded resource is compared pixel by pixel with sameAs in assertIndicator.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId);
    }

    @Test
    public void providerOffersTheSettingsThatTheDesignReadsAndTheRoundFace() {
        List<String> keys = new ArrayList<>();
        for (ExtraProperty property : provider.getProperties()) {
            keys.add(property.key);
        }
        // There are five keys, but only the first four have index constants; the ambient-mode
        // setting is not saved by any test.
        assertEquals(Arrays.asList("android_wear_wface_extra_prop_time_format_value",
                "android_wear_wface_extra_prop_date_format_type01_value",
                "android_wear_wface_extra_prop_show_wear_side_battery_info_value",
                "android_wear_wface_extra_prop_show_mobile_side_battery_info_value",
                "android_wear_wface_extra_prop_ambient_mode_value"), keys);
        // Ids "1" and "2" both resolve, and "2" yields the very FACE instance the default id does;
        // a null id gives null.
        assertSame(WatchFaceDesign.class, provider.getFaceDescriptor("1").getDesignClass());
        assertSame(WatchFaceProvider.FACE, provider.getFaceDescriptor("2"));
        assertSame(WatchFaceProvider.FACE, provider.getFaceDescriptor(provider.getDefaultFaceId()));
        assertNull(provider.getFaceDescriptor(null));
        assertTrue(provider.supportsRoundScreen());
        assertFalse(provider.supportsSquareScreen());
        assertArrayEquals(new String[]{"AUTO"}, provider.getLocaleOptions());
    }

    @Test
    public void eachScreenSizeGetsItsScaleBackgroundsAndRadius() throws Exception {
        // Hours X scales with size, for example 28 at 320 becomes 24 at 280 (28 × 280 / 320 =
        // 24.5, truncated), but stays 28 at 400. The radius is always half the size.
        int[][] expected = {{320, 28, 160}, {280, 24, 140}, {400, 28, 200}}; // size, hours X, radius
        for (int[] screen : expected) {
            FaceComposition face = face(screen[0]);
            List<Layer> layers = face.getLayers();
            assertEquals(screen[1], ((Label) layers.get(HOURS)).getX());
            assertEquals(screen[2], face.getRadius());
            // The background is the last layer, after any indicator layers.
            BackgroundLayer background = (BackgroundLayer) layers.get(layers.size() - 1);
            Bitmap color = background.getImage(COLOR);
            Bitmap gray = background.getImage(GRAY_SCALE_MODE);
            // At 400 neither mode has a background image.
            if (screen[0] == 400) {
                assertNull(color);
                assertNull(gray);
            } else {
                assertEquals(screen[0], color.getWidth());
                assertEquals(0xFF906750, color.getPixel(screen[0] / 2, screen[0] / 2));
                assertEquals(screen[0], gray.getWidth());
                assertEquals(0xFF303030, gray.getPixel(screen[0] / 2, screen[0] / 2));
            }
        }
    }

    @Test
    public void hoursFollowTheSavedTimeFormat() throws Exception {
        // With nothing saved, hour 13 shows as "1" with no leading zero.
        assertEquals("1", text(face(320), HOURS));
        save(TIME, "12H");
        assertEquals("01", text(face(320), HOURS));
        save(TIME, "24H");
        assertEquals("13", text(face(320), HOURS));
        // "12h" is not one of the choices because matching is case-sensitive, and it gives the
        // 24-hour "13".
        save(TIME, "12h");
        assertEquals("13", text(face(320), HOURS));
    }

    @Test
    public void minutesShowOnlyInColourAndHoursShiftOutsideGrayscale() throws Exception {
        FaceComposition face = face(320);
        Label hours = (Label) face.getLayers().get(HOURS);
        Label minutes = (Label) face.getLayers().get(MINUTES);
        assertNull(minutes.getText(frame(GRAY_SCALE_MODE)));
        assertEquals("1", hours.getText(frame(GRAY_SCALE_MODE)));
        // The position is checked after a grayscale getText: X is 44 there, against 28 after a
        // COLOR frame.
        assertEquals(44, hours.getX());
        assertEquals(152, hours.getY());
        assertEquals("05", minutes.getText(frame(COLOR)));
        // The result is ignored; the call is made only because getText moves the hours label to
        // its COLOR position.
        hours.getText(frame(COLOR));
        assertEquals(28, hours.getX());
    }

    @Test
    public void dateFollowsTheSavedDateFormat() throws Exception {
        // With nothing saved the month comes first; "ddmm" puts the day first, and "yyyy", which
        // is not a choice, falls back to month first.
        assertEquals("03/07", text(face(320), DATE_LABEL));
        assertEquals("Sat", text(face(320), DAY_OF_WEEK));
        save(DATE, "ddmm");
        assertEquals("07/03", text(face(320), DATE_LABEL));
        save(DATE, "yyyy");
        assertEquals("03/07", text(face(320), DATE_LABEL));
    }

    /** The PM, AM and "24" markers, each with its colour-mode text colour, at that local hour now. */
    private List<String> markers(String timeFormat, int localHour) throws Exception {
        // Sets a zone whose offset makes the current local hour equal localHour; for example, UTC
        // hour 10 and localHour 18 give +8 hours. The markers follow this current hour, not the
        // frame's 13.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((localHour - utcHour) * 3600000, "test"));
        save(TIME, timeFormat);
        FaceComposition face = face(320);
        List<String> markers = new ArrayList<>();
        // Indexes 0 to 2 are the PM, AM and "24" markers.
        for (int layer = PM; layer <= H24; layer++) {
            String text = text(face, layer);
            markers.add(text + " " + ((Label) face.getLayers().get(layer)).getColors().colorModeText);
        }
        return markers;
    }

    @Test
    public void onlyTheMarkerOfTheCurrentHalfOrOf24HoursIsReadable() throws Exception {
        // In 12H at hour 6 only AM is readable, in 12H_NO_ZERO_FRONT at hour 18 only PM is, and in
        // 24H only "24" is; every marker still shows its text.
        assertEquals(Arrays.asList("PM " + BLENDS, "AM " + READABLE, "24 " + BLENDS), markers("12H", 6));
        assertEquals(Arrays.asList("PM " + READABLE, "AM " + BLENDS, "24 " + BLENDS), markers("12H_NO_ZERO_FRONT", 18));
        assertEquals(Arrays.asList("PM " + BLENDS, "AM " + BLENDS, "24 " + READABLE), markers("24H", 18));
    }

    /** Unset and DISABLED add nothing; ENABLED adds the icon, then a label with the level. */
    private void assertIndicator(int property, int onRes, int offRes, int offsetX, int offsetY, String level)
            throws Exception {
        // 8 layers means the seven labels at 0 to 6 plus the background. ENABLED makes 10: the
        // icon at 7, the level label at 8, and the background moved to 9.
        assertEquals(DAY_OF_WEEK + 2, face(320).getLayers().size());
        save(property, "DISABLED");
        assertEquals(DAY_OF_WEEK + 2, face(320).getLayers().size());
        save(property, "ENABLED");
        FaceComposition face = face(320);
        assertEquals(DAY_OF_WEEK + 4, face.getLayers().size());
        IconLayer icon = (IconLayer) face.getLayers().get(DAY_OF_WEEK + 1);
        assertEquals(offsetX, icon.getOffsetX());
        assertEquals(offsetY, icon.getOffsetY());
        // The COLOR image must be the "on" drawable and the grayscale image the "off" one.
        assertTrue(icon.getComponent().getImage(COLOR).sameAs(image(onRes)));
        assertTrue(icon.getComponent().getImage(GRAY_SCALE_MODE).sameAs(image(offRes)));
        // The level comes from frame(): 85 for the watch and 42 for the phone.
        assertEquals(level, text(face, DAY_OF_WEEK + 2));
    }

    @Test
    public void watchBatteryIndicatorFollowsItsSetting() throws Exception {
        // The watch icon sits at offsets (20, -122); the phone icon, below, sits at (-60, -123).
        assertIndicator(WEAR_BATTERY, R.drawable.common_battery_mark_round_on,
                R.drawable.common_battery_mark_round_off, 20, -122, "85");
    }

    @Test
    public void phoneBatteryIndicatorFollowsItsSetting() throws Exception {
        assertIndicator(MOBILE_BATTERY, R.drawable.common_battery_mark_mobile_on,
                R.drawable.common_battery_mark_mobile_off, -60, -123, "42");
    }
}
