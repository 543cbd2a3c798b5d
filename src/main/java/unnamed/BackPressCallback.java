package unnamed;

/**
 * Passing true enables the callback at once, so back presses are intercepted as soon as it is
 * registered.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    // Consumes back presses without doing anything.
    @Override
    public final void b() {
    }
}
