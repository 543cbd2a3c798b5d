package unnamed;

/** Builds a {@link JankConfig}; metrics are off unless enabled is set. */
public final class JankConfigBuilder {
    private boolean enabled;

    public final JankConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final JankConfig build() {
        return new JankConfig(enabled);
    }
}
