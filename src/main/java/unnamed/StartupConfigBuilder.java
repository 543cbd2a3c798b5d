package unnamed;

/** Builds a {@link StartupConfig}; metrics are off unless enabled is set. */
public final class StartupConfigBuilder {
    private boolean enabled;

    public final StartupConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final StartupConfig build() {
        return new StartupConfig(enabled);
    }
}
