/*
 * Non-instantiable concatenation helper; a null prefix becomes the text null, e.g. (null, 3) gives
 * null3.
 */
package c.b.a.a;

/**
 * Text builder of the older build: joins a prefix and a number, e.g. ("ss", 3) gives "ss3".
 */
public final class TextGenerator {
    private TextGenerator() {
    }

    public static String generate(String prefix, int number) {
        return prefix + number;
    }
}
