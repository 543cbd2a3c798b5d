/*
 * Binder service client for the post-setup service. It supplies the interface descriptor, the
 * start action, the minimum version and the required features, and it turns the raw IBinder into a
 * PostSetupServiceProxy. CallDispatcher later uses that proxy to build and send requests.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PostSetupServiceClient extends ServiceClient {
    public PostSetupServiceClient(Context context, Looper looper, ClientSettingsHolder clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The literal passed to the base constructor is fixed per service client; its meaning
        // lives in ServiceClient.
        super(context, looper, 190, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 18223000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // No binder means no interface, so callers receive null rather than a proxy that wraps
        // nothing.
        if (service == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when one is registered under this
        // descriptor in the same process; otherwise it returns null and a new proxy wraps the
        // remote binder.
        IInterface proxy = service.queryLocalInterface("com.google.android.gms.smartdevice.postsetup.internal.IPostSetupService");
        if (proxy instanceof PostSetupServiceProxy) {
            return (PostSetupServiceProxy) proxy;
        }
        return new PostSetupServiceProxy(service);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor given to PostSetupServiceProxy and used in
        // createServiceInterface, or the local lookup and the proxy disagree.
        return "com.google.android.gms.smartdevice.postsetup.internal.IPostSetupService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.smartdevice.postsetup.PostSetupService.START";
    }

    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return PostSetupFeatures.REQUIRED_FEATURES;
    }
}
