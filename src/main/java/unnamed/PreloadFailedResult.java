package unnamed;

/** A consent-screen preload that failed: no account, or the consent call failed. */
public final class PreloadFailedResult implements PreloadScreenResult {
    public static final PreloadFailedResult INSTANCE = new PreloadFailedResult();

    private PreloadFailedResult() {
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
