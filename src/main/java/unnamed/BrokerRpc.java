/*
 * One call to make against the migrate helper broker; MigrateHelperConnection.runRpc invokes it
 * with the current broker.
 */
package unnamed;

import android.os.RemoteException;

interface BrokerRpc {
    void invoke(MigrateHelperBroker broker) throws RemoteException;
}
