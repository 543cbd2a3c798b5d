package unnamed;

/** Builds a {@link TimerConfig}; metrics are off unless enabled is set. */
public final class TimerConfigBuilder {
    private boolean enabled;

    public final TimerConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final TimerConfig build() {
        return new TimerConfig(enabled);
    }
}
