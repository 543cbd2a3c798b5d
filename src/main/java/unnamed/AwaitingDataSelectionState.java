package unnamed;

/** A state of the export screen: the source device indexes its data. */
public final class AwaitingDataSelectionState extends CustomD2DProtos {
    public static final AwaitingDataSelectionState INSTANCE = new AwaitingDataSelectionState();

    private AwaitingDataSelectionState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof AwaitingDataSelectionState;
    }

    @Override
    public final int hashCode() {
        return 1874822374;
    }

    @Override
    public final String toString() {
        return "Indexing";
    }
}
