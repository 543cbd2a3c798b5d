/*
 * Static integer helpers that compute neighbouring sizes from a given size, plus two shared
 * constants.
 */
package unnamed;

public final class IndexingMath {
    public static final IndexingMathCache EMPTY_HOLDER = new IndexingMathCache(0);
    public static final long[] SEVEN_BIT_MASKS = new long[] { -9187201950435737345L, -1L };

    public static final int nextSize(final int value) {
        // Zero maps to 6; any other value is doubled plus one, so 7 gives 15.
        return value != 0 ? (value << 1) + 1 : 6;
    }

    public static final int previousSize(final int value) {
        // 7 maps to 6; otherwise an eighth is removed, so 16 gives 14.
        return value != 7 ? value - value / 8 : 6;
    }

    public static final int sizeStep(final int value) {
        return value != 7 ? value + (value - 1) / 7 : 8;
    }
}
