package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * A contract's launcher under the converter's name: intents come from the wrapped launcher, and
 * the contract is shown in event logs through toEventArgument, formatted by eventFormatter.
 */
public final class PendingLauncherImpl implements PendingLauncher {
    public final PendingLauncherBase launcher;
    public final Function1 toEventArgument;
    public final Function1 eventFormatter;
    public final String name;

    public PendingLauncherImpl(PendingLauncherBase launcher, Function1 toEventArgument, Function1 eventFormatter, String name) {
        this.launcher = launcher;
        this.toEventArgument = toEventArgument;
        this.eventFormatter = eventFormatter;
        this.name = name;
    }

    @Override
    public final Intent createIntent(Context context, Object argument) {
        return this.launcher.createIntent(context, argument);
    }
}
