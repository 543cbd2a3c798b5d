package unnamed;

import android.os.PersistableBundle;

/**
 * Keeps a String in a PersistableBundle under "value" (the raw converter of SwitchingPersistableAdapter's
 * kinds 1 and 2, and the layout EnumAdapter reads an enum's stored name from).
 */
// guess: in no file; the key is BundleCodec's key for a single stored string (its PersistableBitmap case)
public final class StringConverter {
    public static final String KEY = "value";

    /** The string stored in the bundle, or null when there is none. */
    public static String readString(PersistableBundle bundle) {
        bundle.getClass();
        return bundle.getString(KEY);
    }

    public static PersistableBundle writeString(String value) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString(KEY, value);
        return bundle;
    }

    /** The method SwitchingPersistableAdapter's function reference names. */
    public final String rawFromPersistableBundle(PersistableBundle bundle) {
        return readString(bundle);
    }
}
