/*
 * Converter that returns the given PersistableBundle itself after a cast and a null check.
 */
package unnamed;

import android.os.PersistableBundle;

public final class BundleIdentityConverter implements Converter {
    @Override
    public final Object convert(Object obj) {
        PersistableBundle persistableBundle = (PersistableBundle) obj;
        persistableBundle.getClass();
        return persistableBundle;
    }
}
