package unnamed;

/**
 * Whether the iOS device-management removal screen shows animated icons (instance.getConfig()
 * .isEnabled()); off unless its setting (an invented key) turns it on.
 */
public final class AnimatedIconFlagHolder {
    public static final AnimatedIconFlagHolder instance = new AnimatedIconFlagHolder();

    private static final Flag<Boolean> ANIMATED_ICONS = new Flag<>("ios_device_management_removal_animated_icons", false); // guess: key

    public final AnimatedIconFlagHolder getConfig() {
        return this;
    }

    public final boolean isEnabled() {
        return ANIMATED_ICONS.get();
    }
}
