/*
 * Holds only the kind set at construction, with no other state or behaviour.
 */
package input;

/**
 * Shared helper whose kind picks its role, like app.image2.ImageDisplayer; app.image2.Instances
 * keeps the kind-1 instance.
 */
public final class TypefaceUtils {

    public final int kind;

    public TypefaceUtils(final int kind) {
        this.kind = kind;
    }
}
