package unnamed;

/** A state of the export screen: the user confirmed the data, which is being copied. */
public final class DataConfirmedState extends CustomD2DProtos {
    public static final DataConfirmedState INSTANCE = new DataConfirmedState();

    private DataConfirmedState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DataConfirmedState;
    }

    @Override
    public final int hashCode() {
        return 1768226480;
    }

    @Override
    public final String toString() {
        return "Copying";
    }
}
