/*
 * Builds a single round face layout from stored preferences and the screen size. createFaces reads
 * the time, date and battery preferences into fields, calls selectResources to pick the scale and
 * background ids, and then calls buildFace; that order matters because buildFace reads all of
 * those values to size and place every layer. buildFace stacks the AM, PM and "24" markers, hours,
 * minutes, date, weekday, optional battery indicators and the background into one FaceComposition.
 * createTimeSources supplies the TimeSource that the AM and PM colour updaters read on each
 * update.
 */
package app.watchface;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.ddroid.aw.watchface.ma06.R;
import net.ddroid.clock.core.TimeSource;
import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.design.base.BaseFaceDesign;
import net.ddroid.render.layer.BackgroundLayer;
import net.ddroid.render.layer.FaceComposition;
import net.ddroid.render.layer.IconLayer;
import net.ddroid.render.layer.config.BackgroundParams;
import net.ddroid.render.layer.config.IconParams;
import net.ddroid.render.layer.widget.IconComponent;
import net.ddroid.render.layer.widget.battery.MobileBatteryFormatter;
import net.ddroid.render.layer.widget.battery.WearBatteryFormatter;
import net.ddroid.render.layer.widget.format.DayMonthFormatter;
import net.ddroid.render.layer.widget.format.DayOfWeekFormatter;
import net.ddroid.render.layer.widget.format.FixedTextFormatter;
import net.ddroid.render.layer.widget.format.Hour12Formatter;
import net.ddroid.render.layer.widget.format.Hour12NoZeroFormatter;
import net.ddroid.render.layer.widget.format.Hour24Formatter;
import net.ddroid.render.layer.widget.format.MinuteFormatter;
import net.ddroid.render.layer.widget.format.MonthDayFormatter;
import net.ddroid.render.layer.widget.label.DayOfWeekLabel;
import net.ddroid.render.layer.widget.label.Label;
import net.ddroid.render.layer.widget.label.LabelColors;

public class WatchFaceDesign extends BaseFaceDesign {

    private final List listeners = new CopyOnWriteArrayList();


    /**
     * Set by createFaces; buildFace picks the hours formatter and the three marker colour sets
     * from this value.
     */
    private String timeFormat = null;

    /**
     * Set by createFaces; buildFace maps "ddmm" to DayMonthFormatter, and "mmdd" or any other
     * value to MonthDayFormatter.
     */
    private String dateFormat = null;

    /**
     * True only when the stored value equals ENABLED; buildFace then adds the wear battery icon
     * and its label.
     */
    private boolean showBatteryIndicator = false;

    /**
     * True only when the stored value equals ENABLED; buildFace then adds the mobile battery icon
     * and its label.
     */
    private boolean showMobileIndicator = false;

    /**
     * createFaces sets this to true before calling buildFace, which uses it to choose between the
     * round and rect battery drawables.
     */
    private boolean roundFace = false;


    /**
     * Background ids set by selectResources for 320x320 or 280x280 screens. For any other size
     * they keep their previous values, which are 0 on a fresh instance.
     */
    int colorBackgroundRes;
    int monoBackgroundRes;

    /**
     * Adds one icon layer and one value label to face. The icon's top-left position becomes an
     * offset from the screen centre, while label_pos_x and label_pos_y go to setPosition
     * unchanged. Icon size is halved by integer division, so 20 gives 10 and 21 would also give
     * 10. The label uses pMainColors and NoOpCallback, so it stays shown in every mode.
     */
    private void addIconLayer(LabelColors pMainColors, FaceComposition face,
                              ValueFormatter formatter, int colorIconRes,
                              int grayIconRes, int iconWidth, int iconHeight,
                              int label_pos_x, int label_pos_y, int pos_x, int pos_y) {

        IconParams iconParams = new IconParams();


        iconParams.halfWidth = iconWidth / 2;
        iconParams.halfHeight = iconHeight / 2;
        iconParams.colorResId = colorIconRes;
        iconParams.grayResId = grayIconRes;
        iconParams.scale = scale;

        IconComponent iconComp =
                new IconComponent(getContext(), iconParams);

        IconLayer icon = new IconLayer();
        icon.setComponent(iconComp);
        // convert from top-left coordinates to offsets from the centre
        icon.setOffsetX(pos_x - width / 2);
        // Example: wear battery at scale 1 on a 320 screen has pos_x 180 and pos_y 38, giving
        // offsets 180 - 160 = 20 and 38 - 160 = -122.
        icon.setOffsetY(pos_y - height / 2);
        face.addLayer(icon);

        Label batteryLevelLabel = new Label();
        batteryLevelLabel.setColors(pMainColors);
        batteryLevelLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        batteryLevelLabel.setDrawFlags(-10002, -10003);
        batteryLevelLabel.setFixedWidth(true);
        batteryLevelLabel.setLetterSpacing(0.0F);

        batteryLevelLabel.setFontAsset(getContext(), "external_data/data03");

        batteryLevelLabel.setTextScale(1.2f);
        // At scale 0.875, 12f * scale is 10.5 and the cast truncates it to 10; the height of 22f
        // gives 19.25, which becomes 19.
        batteryLevelLabel.setCharWidth((int) (12f * scale));
        batteryLevelLabel.setCharHeight((int) (22f * scale));
        batteryLevelLabel.setCondition(new NoOpCallback(this));
        batteryLevelLabel.setPosition(label_pos_x, label_pos_y);
        batteryLevelLabel.setFormatter(formatter);
        face.addLayer(batteryLevelLabel);

    }


    /**
     * Only exact 320x320 and 280x280 sizes match. For 280, scale 0.875 is 280/320, so layout
     * values written for 320 shrink to fit. Any other size leaves scale and both background ids as
     * they were.
     */
    public void selectResources() {


        if (width == 320 && height == 320) {
            scale = 1.0f;
            colorBackgroundRes = R.drawable.ma06_ro320_col_ana_face1_01_bg_round;
            monoBackgroundRes = R.drawable.ma06_ro320_mono_ana_face1_01_bg_round;
        } else if (width == 280 && height == 280) {
            scale = 0.875f;
            colorBackgroundRes = R.drawable.ma06_ro280_col_ana_face1_01_bg_round;
            monoBackgroundRes = R.drawable.ma06_ro280_mono_ana_face1_01_bg_round;
        }

    }


    /**
     * Builds the list of faces from the saved preferences.
     */
    @Override
    public List createFaces() {

        // Each preference falls back to a default when absent: 12-hour without a leading zero,
        // mmdd, and both battery indicators disabled.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        timeFormat = prefs.getString("android_wear_wface_extra_prop_time_format_value", "12H_NO_ZERO_FRONT");


        dateFormat = prefs.getString("android_wear_wface_extra_prop_date_format_type01_value", "mmdd");
        String wearInfo = prefs.getString("android_wear_wface_extra_prop_show_wear_side_battery_info_value", "DISABLED");

        // Calling equals on the constant makes a null stored value count as false instead of
        // throwing.
        showBatteryIndicator = "ENABLED".equals(wearInfo);
        String phoneInfo = prefs.getString("android_wear_wface_extra_prop_show_mobile_side_battery_info_value", "DISABLED");
        showMobileIndicator = "ENABLED".equals(phoneInfo);
        roundFace = true;

        // This must run before buildFace, which reads the scale and background ids set here.
        selectResources();

        List faceList = new CopyOnWriteArrayList();

        FaceComposition face = buildFace();


        // The radius is half the width, for example 160 on a 320 screen.
        face.setRadius(width / 2);
        face.setDrawFlags(-10002, -10006);


        // The list holds exactly one face; it is passed to setFaces and also returned.
        faceList.add(face);

        setFaces(faceList);
        return faceList;

    }

    /**
     * Builds the whole layer stack from the current scale, format fields and indicator flags. Call
     * it after selectResources and after the preference reads in createFaces, or it uses whatever
     * values those fields held before.
     */
    public FaceComposition buildFace() {

        // Shared by the hours, minutes, date, weekday and battery labels, and used as the first
        // colours of the AM and PM markers.
        LabelColors mainColors = new LabelColors();
        mainColors.colorModeText = "#FF000000";
        mainColors.colorModeBackground = "#90906750";
        mainColors.grayModeText = "#FFFFFFFF";
        mainColors.grayModeBackground = "#FF000000";


        // Layout values are in 320-pixel units multiplied by scale and truncated. Date and weekday
        // cells shrink a further 0.8 and hours cells 0.91. At scale 0.875, dateWidth is 34 * 0.875
        // * 0.8 = 23.8, stored as 23.
        int dateX = (int) (scale * 40f);
        int dateY = (int) (scale * 62f);
        int dateWidth = (int) (scale * 34f * 0.8);
        int dateHeight = (int) (scale * 62f * 0.8);

        int dayOfWeekX = (int) (scale * 192f);
        int dayOfWeekY = (int) (scale * 62f);
        int dayOfWeekWidth = (int) (scale * 30f * 0.8);
        int dayOfWeekHeight = (int) (scale * 48f * 0.8);

        int hoursDigitsX = (int) (scale * 44f);
        int hoursDigitsY = (int) (scale * 152f);
        int hoursDigitsWidth = (int) (scale * 48f * 0.91);
        int hoursDigitsHeight = (int) (scale * 110f * 0.91);


        int minutesDigitsX = (int) (scale * 248f);
        int minutesDigitsY = (int) (scale * 199f);
        int minutesDigitsWidth = (int) (scale * 18f);
        int minutesDigitsHeight = (int) (scale * 38f);


        // ModePositionUpdater adds this negative shift to the hours x in every non-grayscale mode;
        // at scale 0.875 it is -16 * 0.875 = -14.
        int hoursShiftX = (int) (scale * -16f);


        FaceComposition face = new FaceComposition(width, height);


        // Starting as 24-hour means a missing or unrecognised timeFormat keeps the 24-hour
        // formatter.
        ValueFormatter timeFormatter = new Hour24Formatter();

        if ("12H".equals(timeFormat)) {
            timeFormatter = new Hour12Formatter();
        } else if ("12H_NO_ZERO_FRONT".equals(timeFormat)) {
            timeFormatter = new Hour12NoZeroFormatter();
        } else if ("24H".equals(timeFormat)) {
            timeFormatter = new Hour24Formatter();
        }


        // m29Colors goes to whichever AM or PM marker matches the current half of the day,
        // m29Colors2 goes to the other marker, and m32Colors goes to the "24" marker.
        LabelColors m29Colors = new LabelColors();
        LabelColors m29Colors2 = new LabelColors();
        LabelColors m32Colors = new LabelColors();


        // In either 12-hour format, m29Colors has readable text, while m29Colors2 and m32Colors
        // draw text in the same colour as its background. So only the current AM or PM marker
        // stands out, and "24" blends in.
        if ("12H".equals(timeFormat) || "12H_NO_ZERO_FRONT".equals(timeFormat)) {

            m29Colors.colorModeText = "#FF000000";
            m29Colors.colorModeBackground = "#90906750";
            m29Colors.grayModeText = "#FFFFFFFF";
            m29Colors.grayModeBackground = "#FF000000";

            m29Colors2.colorModeText = "#90906750";
            m29Colors2.colorModeBackground = "#90906750";
            m29Colors2.grayModeText = "#FF000000";
            m29Colors2.grayModeBackground = "#FF000000";

            m32Colors.colorModeText = "#90906750";
            m32Colors.colorModeBackground = "#90906750";
            m32Colors.grayModeText = "#FF000000";
            m32Colors.grayModeBackground = "#FF000000";

        } else {

            // For 24-hour, m29Colors equals m29Colors2, with text matching its background, so
            // neither AM nor PM stands out; m32Colors takes the readable scheme for the "24"
            // marker.
            m29Colors.colorModeText = "#90906750";
            m29Colors.colorModeBackground = "#90906750";
            m29Colors.grayModeText = "#FF000000";
            m29Colors.grayModeBackground = "#FF000000";

            m29Colors2.colorModeText = "#90906750";
            m29Colors2.colorModeBackground = "#90906750";
            m29Colors2.grayModeText = "#FF000000";
            m29Colors2.grayModeBackground = "#FF000000";

            m32Colors.colorModeText = "#FF000000";
            m32Colors.colorModeBackground = "#90906750";
            m32Colors.grayModeText = "#FFFFFFFF";
            m32Colors.grayModeBackground = "#FF000000";

        }


        // Marker y values are negative, and the cast truncates toward zero: at scale 0.875, -36 *
        // 0.875 = -31.5 becomes -31.
        int amPmCharWidth = (int) (13 * scale);
        int amPmCharHeight = (int) (14 * scale);
        int amPmX = (int) (26 * scale);
        int pmY = (int) (-36 * scale);
        int amY = (int) (-20 * scale);

        int marker24CharWidth = (int) (13 * scale);
        int marker24CharHeight = (int) (14 * scale);
        int marker24X = (int) (66 * scale);
        int marker24Y = (int) (-36 * scale);


        Label modeLabel = new Label();

        modeLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        modeLabel.setDrawFlags(-10002, -10001);
        modeLabel.setOutlineWidth(0f);
        modeLabel.setFormatter(new FixedTextFormatter("PM"));
        modeLabel.setPosition(amPmX, pmY);
        modeLabel.setCharWidth(amPmCharWidth);
        modeLabel.setCharHeight(amPmCharHeight);


        // PmColorUpdater receives m29Colors as its PM set and m29Colors2 for every other case.
        modeLabel.setCondition(new PmColorUpdater(this, modeLabel, m29Colors, m29Colors2));
        // These colours apply only until the condition next runs and recolours the label.
        modeLabel.setColors(mainColors);
        face.addLayer(modeLabel);


        // The variable is reused for the AM marker; the PM label already added stays in the face.
        modeLabel = new Label();

        modeLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        modeLabel.setDrawFlags(-10002, -10001);
        modeLabel.setOutlineWidth(0f);
        modeLabel.setFormatter(new FixedTextFormatter("AM"));
        modeLabel.setPosition(amPmX, amY);
        modeLabel.setCharWidth(amPmCharWidth);
        modeLabel.setCharHeight(amPmCharHeight);


        // The same two sets are passed in the same order as for PM, but AmColorUpdater applies
        // m29Colors during AM. So at most one of the two markers gets m29Colors at a time.
        modeLabel.setCondition(new AmColorUpdater(this, modeLabel, m29Colors, m29Colors2));
        modeLabel.setColors(mainColors);
        face.addLayer(modeLabel);


        modeLabel = new Label();


        modeLabel.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        modeLabel.setDrawFlags(-10002, -10001);
        modeLabel.setOutlineWidth(0f);
        modeLabel.setFormatter(new FixedTextFormatter("24"));
        modeLabel.setPosition(marker24X, marker24Y);
        modeLabel.setCharWidth(marker24CharWidth);
        modeLabel.setCharHeight(marker24CharHeight);

        // The "24" marker is never recoloured; its look comes only from the m32Colors set chosen
        // by timeFormat.
        modeLabel.setCondition(new AlwaysShownCondition(this));
        modeLabel.setColors(m32Colors);
        face.addLayer(modeLabel);

        Label hoursLabel = new Label();
        hoursLabel.setColors(mainColors);
        hoursLabel.setDrawFlags(-10002, -10003);
        hoursLabel.setOutlineWidth(5f);
        hoursLabel.setFixedWidth(true);
        hoursLabel.setSampleText("8");

        hoursLabel.setLetterSpacing(0.1f);
        hoursLabel.setFontAsset(getContext(), "external_data/data03");

        hoursLabel.setTextScale(1f);
        hoursLabel.setCharWidth(hoursDigitsWidth);
        hoursLabel.setCharHeight(hoursDigitsHeight);
        hoursLabel.setDigitGap((int) (8f * scale));

        // The label starts at the shifted x; on each update ModePositionUpdater sets either the
        // base x or the shifted x, depending on the render mode.
        hoursLabel.setPosition(hoursDigitsX + hoursShiftX, hoursDigitsY);
        hoursLabel.setFormatter(timeFormatter);
        hoursLabel.setCondition(new ModePositionUpdater(this, hoursLabel, hoursDigitsX, hoursDigitsY, hoursShiftX));
        face.addLayer(hoursLabel);

        Label timeLabel = new Label();

        timeLabel.setColors(mainColors);
        timeLabel.setDrawFlags(-10002, -10003);
        timeLabel.setOutlineWidth(5f);
        timeLabel.setFixedWidth(true);
        timeLabel.setSampleText("8");

        timeLabel.setLetterSpacing(0.1f);
        timeLabel.setFontAsset(getContext(), "external_data/data03");

        timeLabel.setTextScale(1f);
        timeLabel.setCharWidth(minutesDigitsWidth);
        timeLabel.setCharHeight(minutesDigitsHeight);

        // ColorModeCondition returns false outside colour mode, so the minutes appear only in
        // colour mode.
        timeLabel.setCondition(new ColorModeCondition(this));


        timeLabel.setPosition(minutesDigitsX, minutesDigitsY);
        timeLabel.setFormatter(new MinuteFormatter());
        face.addLayer(timeLabel);

        Label dateLabel = new Label();
        dateLabel.setColors(mainColors);
        dateLabel.setDrawFlags(-10002, -10003);
        dateLabel.setOutlineWidth(5f);

        dateLabel.setFixedWidth(true);
        dateLabel.setSampleText("8");

        dateLabel.setFontAsset(getContext(), "external_data/data03");

        dateLabel.setTextScale(1f);
        dateLabel.setCharWidth(dateWidth);
        dateLabel.setCharHeight(dateHeight);


        dateLabel.setPosition(dateX, dateY);

        if ("mmdd".equals(dateFormat)) {

            dateLabel.setFormatter(new MonthDayFormatter());
        } else if ("ddmm".equals(dateFormat)) {

            dateLabel.setFormatter(new DayMonthFormatter());
        } else {
            dateLabel.setFormatter(new MonthDayFormatter());
        }

        face.addLayer(dateLabel);

        DayOfWeekLabel dayOfWeekLabel = new DayOfWeekLabel();
        dayOfWeekLabel.setColors(mainColors);
        dayOfWeekLabel.setPosition(dayOfWeekX, dayOfWeekY);
        dayOfWeekLabel.setLetterSpacing(0.1f);
        dayOfWeekLabel.setOutlineWidth(8f);
        dayOfWeekLabel.setCharWidth(dayOfWeekWidth);
        dayOfWeekLabel.setCharHeight(dayOfWeekHeight);
        dayOfWeekLabel.setFormatter(new DayOfWeekFormatter());
        face.addLayer(dayOfWeekLabel);


        // The wear indicator sits 140 scaled units left of the right edge. At scale 1 on a 320
        // screen, that is x 180 for both the label and the icon, with the label at y 30 and the
        // icon at y 38.
        if (showBatteryIndicator) {


            int labelPosX = (int) (width - 140f * scale);
            int labelPosY = (int) (30f * scale);

            int pos_x = (int) (width - 140f * scale);
            int pos_y = (int) (38f * scale);


            // When buildFace runs from createFaces, roundFace is already true, so the round
            // drawables are chosen.
            int colorIconRes = roundFace ? R.drawable.common_battery_mark_round_on : R.drawable.common_battery_mark_rect_on;
            int grayIconRes = roundFace ? R.drawable.common_battery_mark_round_off : R.drawable.common_battery_mark_rect_off;


            // Both indicators pass a 20x20 icon size, which addIconLayer halves to 10 for each
            // dimension.
            addIconLayer(mainColors, face, new WearBatteryFormatter(), colorIconRes, grayIconRes,
                    20, 20, labelPosX, labelPosY, pos_x, pos_y);


        }


        // The mobile indicator sits 220 scaled units left of the right edge, 80 further left than
        // the wear indicator, and its icon is at y 37.
        if (showMobileIndicator) {


            int labelPosX = (int) (width - 220f * scale);
            int labelPosY = (int) (30f * scale);

            int pos_x = (int) (width - 220f * scale);
            int pos_y = (int) (37f * scale);

            int colorIconRes = R.drawable.common_battery_mark_mobile_on;
            int grayIconRes = R.drawable.common_battery_mark_mobile_off;


            addIconLayer(mainColors, face, new MobileBatteryFormatter(),
                    colorIconRes, grayIconRes,
                    20, 20, labelPosX,
                    labelPosY, pos_x, pos_y);


        }


        BackgroundParams backGroundConfig =
                new BackgroundParams();


        backGroundConfig.colorResId = colorBackgroundRes;
        backGroundConfig.grayResId = monoBackgroundRes;


        BackgroundLayer background =
                new BackgroundLayer(getContext(), backGroundConfig);


        // The background is added after every other layer of the face.
        face.addLayer(background);

        return face;
    }

    @Override
    public List createTimeSources() {


        // Each call builds a new list holding one new TimeSource; the AM and PM colour updaters
        // call this on every update and read index 0.
        List indicatorList = new ArrayList();
        TimeSource modeIndicator = new TimeSource();
        indicatorList.add(modeIndicator);

        return indicatorList;
    }


}
