/*
 * Calls the single listener held by its owning AbortTransferReceiver when the abort-transfer
 * action arrives. Any other action, or a null intent, is ignored. The owner's listener field is
 * read on every broadcast, so replacing or clearing it affects the next broadcast.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AbortTransferBroadcastReceiver extends BroadcastReceiver {
    final AbortTransferReceiver owner;

    public AbortTransferBroadcastReceiver(AbortTransferReceiver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "com.google.android.apps.restore.ABORT_TRANSFER")) {
            ((LogBuilder) AbortTransferReceiver.LOGGER.c().l(
                    "com/google/android/apps/restore/receivers/AbortTransferReceiver$abortTransferReceiver$<anonymous>$<anonymous>",
                    "onReceive",
                    30,
                    "AbortTransferReceiver.kt"))
                    .v("Abort transfer action received, notifying listener.");
            // Reading the field into a local once means the value that passed the null check is
            // the same value that gets invoked, even if the field changes in between.
            Function0 listener = this.owner.listener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }
}
