/*
 * Returns the default settings, failing in the null check if none are set.
 */
package unnamed;

public final class SettingsSupplier implements Provider {
    @Override
    public final Object get() {
        Settings value = DefaultSettings.settings;
        NullChecks.checkNotNull(value);
        return value;
    }
}
