package unnamed;

/** A state of the export service: the data is copied and the eSIM QR screen may follow. */
public final class ShowEsimQrState extends ExportServiceState {
    public static final ShowEsimQrState INSTANCE = new ShowEsimQrState();

    private ShowEsimQrState() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShowEsimQrState;
    }

    @Override
    public final int hashCode() {
        return 1754609195;
    }

    @Override
    public final String toString() {
        return "ShowEsimQr";
    }
}
