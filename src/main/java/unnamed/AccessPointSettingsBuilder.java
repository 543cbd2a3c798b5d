package unnamed;

/** Builds a {@link AccessPointSettings}; level is set directly. */
public final class AccessPointSettingsBuilder {
    public int level;

    public AccessPointSettings build() {
        return new AccessPointSettings(level);
    }
}
