package unnamed;

/**
 * Whether the iPhone photo restore caches the photo and video files that fit into free storage
 * before the restore (PictureRestore). guess: invented key (no file gives it), off by default.
 */
public final class CachingFeature {
    private static final Flag<Boolean> ENABLED = new Flag<>("ios_photo_restore_caching_enabled", false);

    private CachingFeature() {
    }

    public static boolean isEnabled() {
        return ENABLED.get();
    }
}
