package unnamed;

import android.os.PersistableBundle;

/** The adapters' shared bodies (SwitchingPersistableAdapter hands itself to them for every kind). */
// guess: in no file; written from SwitchingPersistableAdapter's fromBundle and toPersisted
public final class PersistableAdapterKt {
    private PersistableAdapterKt() {
    }

    /** Decodes the bundle: the adapter's raw stored value. */
    public static Object fromBundle(PersistableValueAdapter adapter, PersistableBundle bundle) {
        bundle.getClass();
        return adapter.unwrap(bundle);
    }

    /** The persisted form of the value: a bundle as it is, a string under StringConverter's key. */
    public static Object toPersisted(PersistableValueAdapter adapter, Object value) {
        if (value instanceof PersistableBundle) {
            return value;
        }
        if (value instanceof String) {
            return StringConverter.writeString((String) value);
        }
        if (value instanceof PersistableBundleProvider) {
            return ((PersistableBundleProvider) value).toPersistableBundle();
        }
        throw new IllegalArgumentException("Cannot persist " + value);
    }
}
