// Stand-in for the net.ddroid watch-face framework, which is not to be had: an icon's two images.
package net.ddroid.render.layer.widget;

import android.content.Context;
import android.graphics.Bitmap;

import net.ddroid.render.layer.BackgroundLayer;
import net.ddroid.render.layer.RenderMode;
import net.ddroid.render.layer.config.IconParams;

public class IconComponent {

    private final IconParams params;
    private final Bitmap colorImage;
    private final Bitmap grayImage;

    public IconComponent(Context context, IconParams params) {
        this.params = params;
        colorImage = BackgroundLayer.loadImage(context, params.colorResId);
        grayImage = BackgroundLayer.loadImage(context, params.grayResId);
    }

    public Bitmap getImage(RenderMode mode) {
        return mode == RenderMode.COLOR ? colorImage : grayImage;
    }
}
