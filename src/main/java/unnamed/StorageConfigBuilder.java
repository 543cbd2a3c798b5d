package unnamed;

/** Builds a {@link StorageConfig}; metrics are off unless enabled is set. */
public final class StorageConfigBuilder {
    private boolean enabled;

    public final StorageConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final StorageConfig build() {
        return new StorageConfig(enabled);
    }
}
