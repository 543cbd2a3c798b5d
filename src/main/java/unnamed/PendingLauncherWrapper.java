package unnamed;

import android.content.Context;
import android.content.Intent;

/** The launcher of a PendingActivityWrapper: intents come from its contract's launcher. */
public final class PendingLauncherWrapper implements PendingLauncher {
    public final PendingActivityApiContract launcher;

    public PendingLauncherWrapper(PendingActivityApiContract launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Intent createIntent(Context context, Object argument) {
        return this.launcher.createIntent(context, argument);
    }
}
