// Stand-in for the Play Store's P2P restore service interface (the binder that the app's
// P2pTokenFetcher binds to): it hands out the device token a source device's Play Store needs.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public interface P2pRestoreService {
    Bundle getP2pDeviceToken() throws RemoteException;

    /** The token call with a request Bundle (the APK split sender names the split in it). */
    Bundle getP2pDeviceToken(Bundle request) throws RemoteException;

    /** The client side over a bound binder: one transaction, answered with a Bundle. */
    static P2pRestoreService over(IBinder binder) {
        return new P2pRestoreService() {
            @Override
            public Bundle getP2pDeviceToken() throws RemoteException {
                return call(null);
            }

            @Override
            public Bundle getP2pDeviceToken(Bundle request) throws RemoteException {
                return call(request);
            }

            private Bundle call(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    }
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }
}
