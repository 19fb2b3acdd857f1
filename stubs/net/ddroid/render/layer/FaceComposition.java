// Stand-in for the net.ddroid watch-face framework, which is not to be had: a face, its layers drawn in order.
package net.ddroid.render.layer;

import java.util.ArrayList;
import java.util.List;

public class FaceComposition {

    private final int width;
    private final int height;
    private final List<Layer> layers = new ArrayList<>();
    private int radius;
    private int[] drawFlags;

    public FaceComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    public void setDrawFlags(int flag1, int flag2) {
        drawFlags = new int[]{flag1, flag2};
    }
}
