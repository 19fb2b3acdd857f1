// Stand-in for the net.ddroid watch-face framework, which is not to be had: one layer of a face.
package net.ddroid.render.layer;

public interface Layer {
}
