package unnamed;

/**
 * The factory that the transfer screens' injectors call for their animation hint helper
 * (newDefaultBuilder): every screen gets the one shared helper.
 */
public final class Backoff {
    private Backoff() {
    }

    public static HintListHelper newDefaultBuilder() {
        return HintListHelper.get();
    }
}
