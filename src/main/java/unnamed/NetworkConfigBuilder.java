package unnamed;

/** Builds a {@link NetworkConfig}; metrics are off unless enabled is set. */
public final class NetworkConfigBuilder {
    private boolean enabled;

    public final NetworkConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final NetworkConfig build() {
        return new NetworkConfig(enabled);
    }
}
