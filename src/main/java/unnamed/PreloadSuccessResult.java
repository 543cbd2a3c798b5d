package unnamed;

/** A consent-screen preload that got the screen and cached it (or found the user already consented). */
public final class PreloadSuccessResult implements PreloadScreenResult {
    public static final PreloadSuccessResult INSTANCE = new PreloadSuccessResult();

    private PreloadSuccessResult() {
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
