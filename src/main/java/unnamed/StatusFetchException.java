package unnamed;

/** The Photos app's backup state could not be read, so no package status is known. */
public final class StatusFetchException extends Exception {
    public StatusFetchException() {
        super("Photos backup state unknown");
    }
}
