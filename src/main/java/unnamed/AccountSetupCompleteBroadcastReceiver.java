/*
 * Forwards the account-setup-completed broadcast to the owner's single listener and ignores every
 * other action. The owner's listener field is read fresh on each broadcast, so clearListener on
 * the owner silences it without unregistering.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AccountSetupCompleteBroadcastReceiver extends BroadcastReceiver {
    final AccountSetupCompleteReceiver owner;

    public AccountSetupCompleteBroadcastReceiver(AccountSetupCompleteReceiver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, and Intrinsics.areEqual compares null without
        // throwing, so nothing is logged or called in that case.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "com.google.android.apps.restore.ACCOUNT_SETUP_COMPLETED")) {
            ((LogBuilder) AccountSetupCompleteReceiver.LOGGER.c().l(
                    "com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver$accountSetupCompleteReceiver$<anonymous>$<anonymous>",
                    "onReceive",
                    26,
                    "AccountSetupCompleteReceiver.kt"))
                    .v("Account setup complete action received, notifying listener.");
            Function0 listener = this.owner.listener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }
}
