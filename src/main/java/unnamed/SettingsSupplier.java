/*
 * Returns the default settings, failing in the null check if none are set.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSupplier implements Provider {
    @Override
    public final Object get() {
        Settings value = DefaultSettings.settings;
        Intrinsics.checkNotNull(value);
        return value;
    }
}
