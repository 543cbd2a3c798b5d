/*
 * Connects to the Romanesco service by passing fixed values to ServiceClient and naming the
 * descriptor, start action and required features. createServiceInterface returns null for a null
 * binder. Otherwise it reuses the object the binder returns for the descriptor if that object is
 * already a RomanescoServiceProxy, and in any other case it wraps the binder in a new proxy. The
 * required features are the six entries in RomanescoScopes.allScopes.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class RomanescoServiceClient extends ServiceClient {

    public RomanescoServiceClient(final Context context, final Looper looper, final ClientSettingsHolder googleApiClient10, final ConnectionCallbacks connectionCallbacks,
            final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 135, googleApiClient10, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        RomanescoServiceProxy test = null;
        if (binder != null) {
            // Must match getServiceDescriptor, or the local lookup never finds the proxy.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.romanesco.internal.IRomanescoService");
            if (queryLocalInterface instanceof RomanescoServiceProxy) {
                test = (RomanescoServiceProxy)queryLocalInterface;
            }
            else {
                test = new RomanescoServiceProxy(binder);
            }
        }
        return test;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.romanesco.internal.IRomanescoService";
    }

    @Override
    protected final String getStartServiceAction() {
        // This is the action string the base client gets from getStartServiceAction; it is
        // separate from the interface descriptor above.
        return "com.google.android.gms.romanesco.service.START";
    }

    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // This returns the shared static array itself, so writing into the result changes it for
        // every client.
        return RomanescoScopes.allScopes;
    }

}
