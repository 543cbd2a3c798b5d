/*
 * Data-free restore-state value used as a singleton. Every Started is equal to every other, and
 * the fixed hash keeps that consistent.
 */
package unnamed;

public final class Started extends CustomD2DProtos {
    public static final Started INSTANCE = new Started();

    private Started() {
        super(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Started;
    }

    @Override
    public final int hashCode() {
        return 2112922441;
    }

    @Override
    public final String toString() {
        return "Started";
    }
}
