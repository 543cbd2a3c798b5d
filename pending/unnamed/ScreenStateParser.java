/*
 * Turns bundles back into ScreenState through an EnumAdapter given ScreenState.VALUES and UNKNOWN.
 * fromBundle, also reached through apply(), decodes with DispatchHelper.decode, while parseBundle
 * goes straight to the adapter. A null bundle throws NullPointerException from getClass() on
 * either path.
 */
package unnamed;

import android.os.PersistableBundle;

public final class ScreenStateParser implements PersistableAdapter {
    private final PersistableAdapter delegate;

    public ScreenStateParser() {
        snh values = ScreenState.VALUES;
        delegate = new EnumAdapter(values, ScreenState.UNKNOWN);
    }

    @Override
    public final Object apply(Object obj) {
        return fromBundle((PersistableBundle) obj);
    }

    @Override
    public final ScreenState fromBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (ScreenState) DispatchHelper.decode(delegate, persistableBundle);
    }

    @Override
    public final ScreenState parseBundle(PersistableBundle persistableBundle) {
        persistableBundle.getClass();
        return (ScreenState) delegate.parseBundle(persistableBundle);
    }
}
