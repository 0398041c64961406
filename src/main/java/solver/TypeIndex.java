/*
 * Small static helpers for 1-based type values: checking and converting them, building strings,
 * and copying a prefix of the twelve-value sequence.
 */
package solver;

public abstract class TypeIndex {
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    // Values are 1-based; 0 is rejected.
    public static boolean matches(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOfPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static int toIndex(int value) {
        // Zero raises NullPointerException through throw null; otherwise 3 maps to 2.
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * count must be 0 to 12: above 12 arraycopy throws, and a negative count fails at array
     * creation.
     */
    public static int[] newSequence(int count) {
        int[] sequence = new int[count];
        System.arraycopy(
                SEQUENCE, 0,
                sequence, 0, count);

        return sequence;
    }
}
