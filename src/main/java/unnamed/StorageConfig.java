package unnamed;

/** The performance monitor's storage settings: whether storage metrics are recorded. */
public final class StorageConfig {
    public final boolean enabled;

    StorageConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static StorageConfigBuilder newBuilder() {
        return new StorageConfigBuilder();
    }
}
