package unnamed;

import android.os.Bundle;
import android.os.PersistableBundle;

/** Bundle conversions for the onboarding inputs. */
public final class BundleConversions {
    private BundleConversions() {
    }

    /**
     * The bundle's values that a persistable bundle can hold (strings, numbers, booleans, their
     * arrays and nested bundles), as IntentHolder keeps an intent's extras; other values are left
     * out. The second argument is not read (ConsentRestoreManagerImpl passes null).
     */
    public static PersistableBundle toPersistableBundle(Bundle bundle, Object unused) {
        return IntentHolder.toPersistable(bundle);
    }
}
