/*
 * Launch target that wraps an Intent. Equality goes through StringUtils2.areEqual on the intent,
 * and hashing uses the intent's own hashCode.
 */
package unnamed;

import android.content.Intent;

public final class IntentTarget extends MigrationDataUtil {
    public final Intent intent;

    public IntentTarget(Intent intent) {
        super(null);
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof IntentTarget) && StringUtils2.areEqual(intent, ((IntentTarget) other).intent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null intent. Only equals tolerates null.
        return intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Intent(intent=" + intent + ")";
    }
}
