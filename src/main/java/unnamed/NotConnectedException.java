/*
 * RemoteException used to fail handlers when the helper broker can't be reached or disconnects.
 */
package unnamed;

import android.os.RemoteException;

public final class NotConnectedException extends RemoteException {
    public NotConnectedException() {
        super("Not connected to remote");
    }
}
