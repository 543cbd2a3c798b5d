package unnamed;

/** A state of the export screen: the export has started and connects to the other device. */
public final class ExportingState extends CustomD2DProtos {
    public static final ExportingState INSTANCE = new ExportingState();

    private ExportingState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ExportingState;
    }

    @Override
    public final int hashCode() {
        return 1768936172;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
