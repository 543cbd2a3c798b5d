package unnamed;

import android.os.Bundle;
import android.os.PersistableBundle;

/** Reads numbers out of PersistableBundles, telling a missing key from a stored zero. */
public final class BundleNumbers {
    private BundleNumbers() {
    }

    /** The number stored under key, or null when there is none. */
    public static Number getNumber(PersistableBundle bundle, String key) {
        Object value = bundle.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    /** The int stored under key; a missing key is an error, not zero. */
    public static int read(PersistableBundle bundle, String key) {
        Number number = getNumber(bundle, key);
        if (number == null) {
            throw new IllegalArgumentException("No number under " + key + " in " + BundleCompare.bundleToString(bundle));
        }
        return number.intValue();
    }

    /**
     * The value that codec reads from the PersistableBundle stored under key in extras (a
     * precalculation's result, as FinishRestorePrecalculatedData puts it), or null when there is none.
     */
    public static Object getProto(Bundle extras, String key, BundleCodec2 codec) {
        Object value = extras.get(key);
        return value instanceof PersistableBundle ? codec.readBundle((PersistableBundle) value) : null;
    }
}
