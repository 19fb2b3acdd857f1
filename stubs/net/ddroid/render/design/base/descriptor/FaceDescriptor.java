// Stand-in for the net.ddroid watch-face framework, which is not to be had: names a face and the design class that the host creates for it.
package net.ddroid.render.design.base.descriptor;

public class FaceDescriptor {

    private final String name;
    private final Class designClass;

    /** The three flags are the host's; nothing here reads them. */
    public FaceDescriptor(String name, Class designClass, boolean flag1, boolean flag2, boolean flag3) {
        this.name = name;
        this.designClass = designClass;
    }

    public Class getDesignClass() {
        return designClass;
    }
}
