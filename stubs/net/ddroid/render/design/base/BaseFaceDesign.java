// Stand-in for the net.ddroid watch-face framework, which is not to be had: the base of a face's design.
package net.ddroid.render.design.base;

import android.content.Context;

import java.util.List;

public abstract class BaseFaceDesign {

    protected int width;
    protected int height;
    protected float scale = 1f;

    private Context context;
    private List faces;

    /** Called by the host before createFaces: the Context and the screen size. */
    public void init(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public Context getContext() {
        return context;
    }

    public abstract List createFaces();

    public abstract List createTimeSources();

    public void setFaces(List faces) {
        this.faces = faces;
    }
}
