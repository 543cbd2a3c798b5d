package unnamed;

/**
 * A back-press callback (ls, androidx's OnBackPressedCallback) whose handler is named
 * handleBackPressed.
 */
// guess: written from BackPressCallback2, its one user: ls's b() under its long name
public abstract class BackPressedHandler extends OnBackPressedCallback {
    public BackPressedHandler(boolean enabled) {
        super(enabled);
    }

    /** Called on a back press while enabled. */
    public abstract void handleBackPressed();

    @Override
    public final void b() {
        handleBackPressed();
    }
}
