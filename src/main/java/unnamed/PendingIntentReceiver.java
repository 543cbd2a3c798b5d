package unnamed;

import android.app.PendingIntent;

/** guess: takes a pending intent (TaskRunnable kind 2 hands an IntentHolder's receiver one). The interface is in no file. */
public interface PendingIntentReceiver {
    void deliver(PendingIntent pendingIntent);
}
