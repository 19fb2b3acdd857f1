// Stand-in for the net.ddroid watch-face framework, which is not to be had: the face's background image.
package net.ddroid.render.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.ddroid.render.layer.config.BackgroundParams;

public class BackgroundLayer implements Layer {

    private final Bitmap colorImage;
    private final Bitmap grayImage;

    public BackgroundLayer(Context context, BackgroundParams params) {
        colorImage = loadImage(context, params.colorResId);
        grayImage = loadImage(context, params.grayResId);
    }

    /** The image of that mode, or null when its resource id is 0. */
    public Bitmap getImage(RenderMode mode) {
        return mode == RenderMode.COLOR ? colorImage : grayImage;
    }

    public static Bitmap loadImage(Context context, int resId) {
        return resId == 0 ? null : BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
