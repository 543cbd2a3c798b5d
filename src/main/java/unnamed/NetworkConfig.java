package unnamed;

/** The performance monitor's network settings: whether network metrics are recorded. */
public final class NetworkConfig {
    public final boolean enabled;

    NetworkConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static NetworkConfigBuilder newBuilder() {
        return new NetworkConfigBuilder();
    }
}
