package unnamed;

import android.os.RemoteException;

/**
 * A deferred call on a migration activity's bound service. The activity runs it through
 * callService only while the service interface is bound; a RemoteException is logged there.
 */
public interface FlowListener {
  void execute() throws RemoteException;
}
