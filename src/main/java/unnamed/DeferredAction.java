package unnamed;

import android.os.RemoteException;

/**
 * A call on the migrate flow's bound service, run by the activity once the service is bound
 * (see D2dMigrateFlowActivity.callBoundService).
 */
public interface DeferredAction {
    void run() throws RemoteException;
}
