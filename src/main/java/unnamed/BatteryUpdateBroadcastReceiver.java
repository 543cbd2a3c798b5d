/*
 * Turns each BATTERY_CHANGED broadcast into a percentage. At 2 percent or less it logs the level
 * with the listener count and invokes every listener in the owner's set. Context and intent must
 * be non-null, because the getClass calls throw a NullPointerException otherwise.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BatteryUpdateBroadcastReceiver extends BroadcastReceiver {
    final BatteryUpdateReceiver owner;

    public BatteryUpdateBroadcastReceiver(BatteryUpdateReceiver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (Intrinsics.areEqual(action, "android.intent.action.BATTERY_CHANGED")) {
            // The cast applies to level, so this is float division. Level 2 with scale 100 gives
            // 2/100*100 = 2.0, which notifies; level 3 gives 3.0, which does not. With both extras
            // absent, -1/-1*100 = 100.
            float batteryLevel = (float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1) * 100.0F;
            // Listeners are only told about a critically low level.
            if (batteryLevel <= 2.0F) {
                LogBuilder logApi = (LogBuilder) BatteryUpdateReceiver.LOGGER.c().l(
                        "com/google/android/apps/restore/receivers/BatteryUpdateReceiver$batteryUpdateBroadcastReceiver$<anonymous>$<anonymous>",
                        "onReceive",
                        32,
                        "BatteryUpdateReceiver.kt");
                CopyOnWriteArraySet listeners = this.owner.listeners;
                logApi.ac(batteryLevel, listeners.size());
                // The CopyOnWriteArraySet iterator walks a snapshot, so a listener that subscribes
                // or unsubscribes while being invoked does not disturb this loop.
                Iterator it = listeners.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    ((Function0) next).invoke();
                }
            }
        }
    }
}
