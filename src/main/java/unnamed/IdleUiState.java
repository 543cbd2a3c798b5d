package unnamed;

/** A state of the export screen: the start screen, from which the user starts the export. */
public final class IdleUiState extends CustomD2DProtos {
    public static final IdleUiState INSTANCE = new IdleUiState();

    private IdleUiState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof IdleUiState;
    }

    @Override
    public final int hashCode() {
        return 1186233475;
    }

    @Override
    public final String toString() {
        return "StartExport";
    }
}
