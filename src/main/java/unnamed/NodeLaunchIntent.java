package unnamed;

import android.content.Intent;
import android.os.PersistableBundle;

/**
 * A node's launch intent in two parts: the action and the node's arguments (b), carried in the
 * intent as one PersistableBundle extra. a() builds the intent; NodeLaunchIntent(intent) reads both back.
 */
public final class NodeLaunchIntent {
    static final String ARGUMENTS_EXTRA = "onboarding_node_arguments";

    public final String action;
    public final PersistableBundle b;
    private final String targetPackage;

    /** The last argument is the mask of defaulted parameters (the nulls above it). */
    public NodeLaunchIntent(String action, PersistableBundle arguments, String targetPackage, Object unused, int defaultsMask) {
        this.action = action;
        this.b = arguments == null ? new PersistableBundle() : arguments;
        this.targetPackage = targetPackage;
    }

    public NodeLaunchIntent(Intent intent) {
        this.action = intent.getAction();
        PersistableBundle arguments = intent.getParcelableExtra(ARGUMENTS_EXTRA);
        this.b = arguments == null ? new PersistableBundle() : arguments;
        this.targetPackage = intent.getPackage();
    }

    public final Intent a() {
        Intent intent = new Intent(action);
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
        }
        intent.putExtra(ARGUMENTS_EXTRA, b);
        return intent;
    }
}
