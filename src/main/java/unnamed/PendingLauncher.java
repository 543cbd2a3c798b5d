package unnamed;

import android.content.Context;
import android.content.Intent;

/** What a pending contract's launcher() gives: the intent that starts the contract's node. */
public interface PendingLauncher {
    Intent createIntent(Context context, Object argument);
}
