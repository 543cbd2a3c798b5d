package unnamed;

/** Builds a {@link AccessPointConfig}; level is set directly. */
public final class AccessPointConfigBuilder {
    public int level;

    public AccessPointConfig build() {
        return new AccessPointConfig(level);
    }
}
