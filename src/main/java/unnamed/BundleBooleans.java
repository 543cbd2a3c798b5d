package unnamed;

import android.os.PersistableBundle;

/** Reads booleans out of PersistableBundles. */
public final class BundleBooleans {
    private BundleBooleans() {
    }

    /** The boolean stored under key; false when the key is absent. */
    public static boolean getBoolean(PersistableBundle bundle, String key) {
        return bundle.getBoolean(key, false);
    }
}
