/*
 * Connects to the pseudonymous-id service by passing fixed values to ServiceClient and supplying
 * the descriptor, start action and required features. When the binder arrives,
 * createServiceInterface returns null for a null binder. Otherwise it reuses the object the binder
 * returns for the descriptor if that object is already a PseudonymousIdServiceProxy, and in any
 * other case it wraps the binder in a new proxy. The required features are the shared array
 * PseudonymousIdFeatures.allFeatures.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PseudonymousIdClient extends ServiceClient {

    public PseudonymousIdClient(final Context context, final Looper looper, final ClientSettingsHolder googleApiClient10, final ConnectionCallbacks connectionCallbacks,
            final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 38, googleApiClient10, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        PseudonymousIdServiceProxy test = null;
        if (binder != null) {
            // This descriptor must match getServiceDescriptor, or the local lookup never
            // finds the proxy.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
            if (queryLocalInterface instanceof PseudonymousIdServiceProxy) {
                test = (PseudonymousIdServiceProxy) queryLocalInterface;
            }
            else {
              test = new PseudonymousIdServiceProxy(binder);
            }
        }
        return test;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService";
    }

    @Override
    protected final String getStartServiceAction() {
        // This is the action string the base client gets from getStartServiceAction; it is
        // separate from the interface descriptor.
        return "com.google.android.gms.pseudonymous.service.START";
    }

    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // This returns the static array itself and not a copy, so writing into the result would
        // change it for every caller.
        return PseudonymousIdFeatures.allFeatures;
    }
}
