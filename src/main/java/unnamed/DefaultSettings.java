package unnamed;

/** Holds the default session settings that SettingsSupplier hands out; null until one is set. */
public final class DefaultSettings {
    // guess: a plain holder; no file shows who sets it.
    public static Settings settings;

    private DefaultSettings() {
    }
}
