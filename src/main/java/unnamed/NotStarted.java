/*
 * Data-free restore-state value used as a singleton. Every NotStarted is equal to every other, and
 * the fixed hash keeps that consistent.
 */
package unnamed;

public final class NotStarted extends CustomD2DProtos {
    public static final NotStarted INSTANCE = new NotStarted();

    private NotStarted() {
        super(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotStarted;
    }

    @Override
    public final int hashCode() {
        return 1764307558;
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
