package unnamed;

import android.os.PersistableBundle;

/**
 * Reads a value back from the PersistableBundle it was stored as (the onboarding task library's
 * stored state: BundleStore reads, PersistableStateProperty, PersistableAdapter).
 */
public interface BundleDecoder {
    Object fromPersistableBundle(PersistableBundle bundle);

    /** fromPersistableBundle under the name part of the code calls. */
    default Object decode(PersistableBundle bundle) {
        return fromPersistableBundle(bundle);
    }
}
