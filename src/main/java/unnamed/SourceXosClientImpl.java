package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Connects to the SourceXos service through ServiceClient. It supplies fixed values, the
 * descriptor, the start action and both SourceXos scopes, and it reports that an account is
 * required. createServiceInterface returns null for a null binder. Otherwise it reuses the object
 * the binder returns for the descriptor if that object is already a SourceXosServiceProxy, and in
 * any other case it creates a new proxy.
 */
public final class SourceXosClientImpl extends ServiceClient {

    public SourceXosClientImpl(final Context context, final Looper looper, final GmsClientSettings googleApiClient10, final InternalConnectionCallbacks connectionCallbacks2,
            final ConnectionFailedListener connectionListener22) {
        super(context, looper, 328, googleApiClient10, connectionCallbacks2, connectionListener22);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final IInterface createServiceInterface(final IBinder binder) {
        SourceXosServiceProxy test;
        if (binder == null) {
            test = null;
        }
        else {
            // This descriptor must match getServiceDescriptor, or the local lookup will never
            // return the proxy.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.quickstart.internal.ISourceXosApiService");
            if (queryLocalInterface instanceof SourceXosServiceProxy) {
                test = (SourceXosServiceProxy)queryLocalInterface;
            }
            else {
                test = new SourceXosServiceProxy(binder);
            }
        }
        return test;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.quickstart.internal.ISourceXosApiService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.quickstart.xos.api.SourceXosApiService.START";
    }

    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    protected final boolean requiresAccount() {
        // Unlike the Romanesco and pseudonymous-id clients, this client reports that it needs an
        // account.
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return SourceXosScopes.allScopes;
    }

}
