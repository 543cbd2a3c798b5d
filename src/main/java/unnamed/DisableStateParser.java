/*
 * Reads DisableState values from bundles through an EnumAdapter given DisableState.VALUES and
 * UNKNOWN. apply() forwards to fromBundle, which decodes through DispatchHelper, while parseBundle
 * asks the adapter directly. Both paths reject a null bundle through getClass().
 */
package unnamed;
import kotlin.enums.EnumEntries;

import android.os.PersistableBundle;

public final class DisableStateParser implements PersistableValueAdapter {
    private final PersistableValueAdapter delegate;

    public DisableStateParser() {
        EnumEntries values = DisableState.VALUES;
        delegate = new EnumAdapter(values, DisableState.UNKNOWN);
    }

    @Override
    public final Object apply(Object obj) {
        return fromBundle((PersistableBundle) obj);
    }

    @Override
    public final DisableState fromBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (DisableState) BundleCodecs.decode(delegate, persistableBundle);
    }

    @Override
    public final DisableState parseBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (DisableState) delegate.parseBundle(persistableBundle);
    }
}
