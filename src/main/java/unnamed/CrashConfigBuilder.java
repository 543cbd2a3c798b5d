package unnamed;

/** Builds a {@link CrashConfig}; metrics are off unless enabled is set. */
public final class CrashConfigBuilder {
    private boolean enabled;

    public final CrashConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final CrashConfig build() {
        return new CrashConfig(enabled);
    }
}
