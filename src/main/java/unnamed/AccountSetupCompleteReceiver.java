/*
 * Tracks one callback and the registration state of the account-setup-complete receiver, which
 * reads listener on every matching broadcast. clearListener turns later broadcasts into no-ops but
 * leaves the receiver attached. unregister detaches the lazily created receiver from the stored
 * context and resets registered to false.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;

public final class AccountSetupCompleteReceiver {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver");
    public Function0 listener;
    public boolean registered;
    public final Context context;
    private final Lazy receiverLazy;

    public AccountSetupCompleteReceiver(Context context) {
        this.context = context;
        // The supplier built with this owner creates the receiver on the first getReceiver call,
        // and lazy keeps that instance, so unregister passes the exact object that was registered.
        ResourceSupplier resourceSupplier1 = new ResourceSupplier(this, 19);
        this.receiverLazy = LazyKt.lazy(resourceSupplier1);
    }

    public final AccountSetupCompleteBroadcastReceiver getReceiver() {
        return (AccountSetupCompleteBroadcastReceiver) this.receiverLazy.getValue();
    }

    public final void clearListener() {
        this.listener = null;
    }

    /**
     * Unregisters the broadcast receiver once (the same steps the service's onDestroy runs inline);
     * a receiver that is not registered is only logged, since Context.unregisterReceiver would throw.
     */
    public final void unregister() {
        if (!this.registered) {
            logger.c().l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver",
                    "unregisterReceiver", 56, "AccountSetupCompleteReceiver.kt")
                    .v("Account setup complete receiver not registered. Skipping.");
            return;
        }
        logger.c().l("com/google/android/apps/restore/receivers/AccountSetupCompleteReceiver",
                "unregisterReceiver", 60, "AccountSetupCompleteReceiver.kt")
                .v("Unregistering account setup complete receiver.");
        // registered is cleared only after unregisterReceiver returns, so if that call throws, the
        // flag stays true.
        this.context.unregisterReceiver(getReceiver());
        this.registered = false;
    }
}
