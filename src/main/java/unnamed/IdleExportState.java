package unnamed;

/** A state of the export service: no export runs. */
public final class IdleExportState extends ExportServiceState {
    public static final IdleExportState INSTANCE = new IdleExportState();

    private IdleExportState() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof IdleExportState;
    }

    @Override
    public final int hashCode() {
        return 776901198;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
