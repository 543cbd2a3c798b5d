package unnamed;

import android.os.IBinder;

/**
 * The system restore service's binder as its clients call it. The service runs in this app's own
 * process, so the binder a bind hands out is the service's object itself.
 */
public interface SystemRestoreBinder {
    /**
     * Starts the system restore of the latest restore set; 0 when it started. The service announces
     * the end with a Constants.ACTION_SYSTEM_RESTORE_COMPLETED broadcast.
     */
    int copyDataToDevice();

    static SystemRestoreBinder asInterface(IBinder binder) {
        return (SystemRestoreBinder) binder;
    }
}
