package unnamed;

import android.os.PersistableBundle;
import java.util.Objects;

/**
 * What the consent cache precalculation hands on: the consents it fetched, or null when the flag
 * is off or the fetch failed.
 */
public final class ConsentResult implements PersistableConvertible {
    public final AppBackupSet consents;

    public ConsentResult(AppBackupSet consents) {
        this.consents = consents;
    }

    /** The consents under "consents"; an empty bundle when there are none. */
    @Override
    public PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        if (consents != null) {
            BundleCodecs.put(bundle, "consents", consents);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentResult && Objects.equals(consents, ((ConsentResult) other).consents);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(consents);
    }

    @Override
    public String toString() {
        return "ConsentResult(consents=" + consents + ")";
    }
}
