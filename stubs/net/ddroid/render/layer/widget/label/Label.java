// Stand-in for the net.ddroid watch-face framework, which is not to be had: a text label. The setters that only drawing reads keep their values.
package net.ddroid.render.layer.widget.label;

import android.content.Context;
import android.graphics.Typeface;

import net.ddroid.clock.core.ValueFormatter;
import net.ddroid.render.layer.Layer;

public class Label implements Layer {

    private LabelColors colors;
    private LabelCondition condition;
    private ValueFormatter formatter;
    private int x;
    private int y;
    private Typeface typeface;
    private int[] drawFlags;
    private boolean fixedWidth;
    private float letterSpacing;
    private float textScale = 1f;
    private float outlineWidth;
    private int charWidth;
    private int charHeight;
    private int digitGap;
    private String sampleText;

    /** The text shown in this frame, the condition run first; null when it hides the label. */
    public String getText(RenderContext frame) {
        if (condition != null && !condition.update(frame)) {
            return null;
        }
        return formatter.format(frame);
    }

    public void setColors(LabelColors colors) {
        this.colors = colors;
    }

    public LabelColors getColors() {
        return colors;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setCondition(LabelCondition condition) {
        this.condition = condition;
    }

    public void setFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setFontAsset(Context context, String path) {
        typeface = Typeface.createFromAsset(context.getAssets(), path);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setDrawFlags(int flag1, int flag2) {
        drawFlags = new int[]{flag1, flag2};
    }

    public void setFixedWidth(boolean fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public void setOutlineWidth(float outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public void setCharWidth(int charWidth) {
        this.charWidth = charWidth;
    }

    public void setCharHeight(int charHeight) {
        this.charHeight = charHeight;
    }

    public void setDigitGap(int digitGap) {
        this.digitGap = digitGap;
    }

    public void setSampleText(String sampleText) {
        this.sampleText = sampleText;
    }
}
