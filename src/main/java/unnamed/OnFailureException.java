/*
 * RemoteException whose message reports that the remote side returned onFailure().
 */
package unnamed;

import android.os.RemoteException;

public final class OnFailureException extends RemoteException {
    public OnFailureException() {
        super("The remote returned onFailure()");
    }
}
