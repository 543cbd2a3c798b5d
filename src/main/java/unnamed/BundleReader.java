package unnamed;

import android.os.Bundle;

/** Reads values that a saved state must hold: a missing (or null) one is an IllegalArgumentException. */
public final class BundleReader {
    private BundleReader() {}

    public static String requireString(Bundle bundle, String key) {
        String value = bundle.getString(key);
        if (value == null) {
            throw missing(key);
        }
        return value;
    }

    public static int requireInt(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw missing(key);
        }
        return bundle.getInt(key);
    }

    public static Bundle requireBundle(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw missing(key);
        }
        return value;
    }

    private static IllegalArgumentException missing(String key) {
        return new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
