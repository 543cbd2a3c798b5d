package unnamed;

/** A state of the export service: the export starts; the eSIM source service is told. */
public final class StartServiceState extends ExportServiceState {
    public static final StartServiceState INSTANCE = new StartServiceState();

    private StartServiceState() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof StartServiceState;
    }

    @Override
    public final int hashCode() {
        return 1131180608;
    }

    @Override
    public final String toString() {
        return "StartService";
    }
}
