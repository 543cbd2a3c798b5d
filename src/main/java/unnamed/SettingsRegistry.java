package unnamed;

/**
 * Whether background work runs on the storage components' executor (cn().n()) instead of a
 * separate pool; off unless its setting (an invented key) turns it on.
 */
public final class SettingsRegistry {
    public static final SettingsRegistry a = new SettingsRegistry();

    private static final Flag<Boolean> STORAGE_EXECUTOR = new Flag<>("use_storage_components_executor", false);

    public final SettingsRegistry cn() {
        return this;
    }

    public final boolean n() {
        return STORAGE_EXECUTOR.get();
    }
}
