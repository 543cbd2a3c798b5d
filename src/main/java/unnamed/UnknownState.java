/*
 * Singleton CustomD2DProtos state with no fields. Any two UnknownState objects compare equal and
 * share a fixed hash, and toString prints Unknown.
 */
package unnamed;

public final class UnknownState extends CustomD2DProtos {

    /**
     * The private constructor makes this the only instance.
     */
    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
        super(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnknownState) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1096512376;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
