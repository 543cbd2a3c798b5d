/*
 * Owns the registration of one lazily created BATTERY_CHANGED receiver and the set of callbacks it
 * fires at critically low battery. register must come before subscribe: subscriptions made while
 * unregistered are logged as errors and dropped, and unsubscribe is ignored then too. The
 * registered flag makes register and unregister idempotent. unregister leaves the listener set
 * untouched, so listeners still in it are called again after a later register.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BatteryUpdateReceiver {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/receivers/BatteryUpdateReceiver");
    /**
     * Prevents a double registration, and prevents calling unregisterReceiver on a receiver that
     * is not registered, which Context rejects with an IllegalArgumentException.
     */
    private boolean registered;
    private final Context context;
    /**
     * Read directly by the broadcast receiver. Adds and removes can happen while the receiver
     * iterates without a ConcurrentModificationException, and adding an equal listener twice keeps
     * one entry.
     */
    public final CopyOnWriteArraySet listeners;
    private final Lazy receiverLazy;

    public BatteryUpdateReceiver(Context context) {
        this.context = context;
        this.listeners = new CopyOnWriteArraySet<>();
        ResourceSupplier resourceSupplier1 = new ResourceSupplier(this, 20);
        // Created once on first use, so register and unregister both work on the same receiver
        // object.
        this.receiverLazy = LazyKt.lazy(resourceSupplier1);
    }

    private final BatteryUpdateBroadcastReceiver getReceiver() {
        return (BatteryUpdateBroadcastReceiver) this.receiverLazy.getValue();
    }

    public final void register() {
        if (this.registered) {
            ((LogBuilder) LOGGER.c().l(
                    "com/google/android/apps/restore/receivers/BatteryUpdateReceiver",
                    "createAndRegisterBatteryUpdateReceiver",
                    49,
                    "BatteryUpdateReceiver.kt"))
                    .v("Battery update receiver already registered. Skipping.");
        } else {
            ((LogBuilder) LOGGER.c().l(
                    "com/google/android/apps/restore/receivers/BatteryUpdateReceiver",
                    "createAndRegisterBatteryUpdateReceiver",
                    53,
                    "BatteryUpdateReceiver.kt"))
                    .v("Creating and registering battery update receiver.");

            BatteryUpdateBroadcastReceiver receiver = this.getReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.BATTERY_CHANGED");
            // Registration goes through the PermissionReceiverCompat.e helper with the filter
            // above, and the flag is set only after that call returns.
            PermissionReceiverCompat.e(context, receiver, filter, null, 2);
            this.registered = true;
        }
    }

    public final void subscribe(Function0 listener) {
        if (registered) {
            // Set semantics apply: a second subscribe of an equal listener has no effect, and one
            // unsubscribe removes it.
            listeners.add(listener);
        } else {
            ((LogBuilder) LOGGER.e().l(
                    "com/google/android/apps/restore/receivers/BatteryUpdateReceiver",
                    "subscribeToCriticalLowBatteryUpdates",
                    70,
                    "BatteryUpdateReceiver.kt"))
                    .v("Battery update receiver is not registered. Listener will not be called.");
        }
    }

    public final void unregister() {
        if (!this.registered) {
            ((LogBuilder) LOGGER.c().l(
                    "com/google/android/apps/restore/receivers/BatteryUpdateReceiver",
                    "unregisterBatteryUpdateReceiver",
                    84,
                    "BatteryUpdateReceiver.kt"))
                    .v("Battery update receiver not registered. Skipping.");
        } else {
            ((LogBuilder) LOGGER.c().l(
                    "com/google/android/apps/restore/receivers/BatteryUpdateReceiver",
                    "unregisterBatteryUpdateReceiver",
                    88,
                    "BatteryUpdateReceiver.kt"))
                    .v("Unregistering battery update receiver.");

            context.unregisterReceiver(this.getReceiver());
            this.registered = false;
        }
    }

    public final void unsubscribe(Function0 listener) {
        if (registered) {
            listeners.remove(listener);
        }
    }
}
