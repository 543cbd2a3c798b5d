package unnamed;

/**
 * The two flags under which the iPhone cable transfer, once copying starts, moves the media files
 * it already cached during indexing into their restore places (AfcStateMachine.startTransport):
 * on for some devices, or on for all.
 */
// guess: no file gives the keys or defaults; invented keys, off by default
public final class RoundedBarView {
    private static final Flag<Boolean> enabled = new Flag<>("ios_move_cached_media_enabled", false);
    private static final Flag<Boolean> enabledForAll = new Flag<>("ios_move_cached_media_enabled_for_all", false);

    private RoundedBarView() {
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    public static boolean isEnabledForAll() {
        return enabledForAll.get();
    }
}
