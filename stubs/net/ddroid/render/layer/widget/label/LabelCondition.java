// Stand-in for the net.ddroid watch-face framework, which is not to be had: run before a label is drawn.
package net.ddroid.render.layer.widget.label;

public interface LabelCondition {

    /** Returns false to hide the label in this frame. */
    boolean update(RenderContext model);
}
