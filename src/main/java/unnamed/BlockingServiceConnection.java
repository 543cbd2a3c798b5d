/*
 * Receives binding callbacks for a service connection and adds each non-null binder delivered on
 * connect to a queue that other code reads; the other callbacks only log.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection implements ServiceConnection {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/play/utils/BlockingServiceConnection");

    /**
     * Starts false; no callback here changes it.
     */
    public boolean bound = false;

    /**
     * An unbounded LinkedBlockingQueue, so add in onServiceConnected never blocks or fails for
     * capacity; binders stay queued even after a disconnect.
     */
    public final BlockingQueue binders = new LinkedBlockingQueue<>();

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // Calls the interface default first, then logs; neither this nor onNullBinding touches the
        // queue, so nothing is queued for a dead or null binding.
        ServiceConnection.super.onBindingDied(componentName);

        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/BlockingServiceConnection", "onBindingDied", 47,
                "BlockingServiceConnection.java"))
                .v("onBindingDied");
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        ServiceConnection.super.onNullBinding(componentName);

        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/BlockingServiceConnection", "onNullBinding", 53,
                "BlockingServiceConnection.java"))
                .v("onNullBinding");
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/BlockingServiceConnection", "onServiceConnected",
                38, "BlockingServiceConnection.java"))
                .v("OnServiceConnected");
        // A null binder is dropped, so the queue only ever holds real binders.
        if (iBinder != null) {
            this.binders.add(iBinder);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/BlockingServiceConnection", "onServiceDisconnected",
                60, "BlockingServiceConnection.java"))
                .v("OnServiceDisconnected");
    }
}
