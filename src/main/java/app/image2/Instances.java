/*
 * Creates at class load one shared ImageDisplayer of kind 0 and one TypefaceUtils of kind 1.
 */
package app.image2;

import input.TypefaceUtils;

public final class Instances {

    public static final ImageDisplayer primaryHelper = new ImageDisplayer(0);

    public static final TypefaceUtils secondaryHelper = new TypefaceUtils(1);
}
