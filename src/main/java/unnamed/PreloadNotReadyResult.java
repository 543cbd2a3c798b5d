package unnamed;

/** A consent-screen preload that found no screen ready on the server yet. */
public final class PreloadNotReadyResult implements PreloadScreenResult {
    public static final PreloadNotReadyResult INSTANCE = new PreloadNotReadyResult();

    private PreloadNotReadyResult() {
    }

    @Override
    public final String toString() {
        return "NotReady";
    }
}
