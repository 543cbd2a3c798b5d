// Stand-in for androidx.core.content.IntentSanitizer, under the name the code gives it: copies an
// intent's allowed action and package into a new intent, and refuses one that has others.
package unnamed;

import android.content.Intent;

public final class IntentSpec {
    private final String action;
    private final ComponentConstraints constraints;

    IntentSpec(String action, ComponentConstraints constraints) {
        this.action = action;
        this.constraints = constraints;
    }

    /** The sanitized copy; throws SecurityException when the intent's action or package is not allowed. */
    public Intent apply(Intent intent) {
        if (!action.equals(intent.getAction())) {
            throw new SecurityException("Intent action not allowed: " + intent.getAction());
        }
        String packageName = intent.getPackage();
        if (packageName == null || !constraints.allows(packageName)) {
            throw new SecurityException("Intent package not allowed: " + packageName);
        }
        return new Intent(action).setPackage(packageName);
    }
}
