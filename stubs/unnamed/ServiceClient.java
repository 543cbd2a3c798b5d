// Stand-in for com.google.android.gms.common.internal.GmsClient under the readable names some clients
// override: the same class as GmsClient, whose members it fills from those names.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClient extends GmsClient {

    protected ServiceClient(Context context, Looper looper, int serviceId, GmsClientSettings settings, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }

    /** The same, for callers that give them under their readable names (see GmsClient). */
    protected ServiceClient(Context context, Looper looper, int serviceId, Object settings, Object callbacks, Object failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }

    protected ServiceClient(Context context, Looper looper, int serviceId, GmsClientSettings settings, InternalConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }

    /**
     * The connected service's interface: only a client connected to a service's in-process stand-in has one (see GmsClient.v).
     */
    public final IInterface getService() {
        return v();
    }

    /** The lowest Play services version that serves this client. */
    public abstract int getMinApkVersion();

    /** Wraps the service's binder in its interface. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The service interface's descriptor. */
    protected abstract String getServiceDescriptor();

    /** The action that starts the service. */
    protected abstract String getStartServiceAction();

    /** Whether the client talks to a service of Play services itself; false unless the client says so. */
    public boolean usesAndroidService() {
        return false;
    }

    /** Whether the service needs a signed-in account; most clients do not. */
    protected boolean requiresAccount() {
        return false;
    }

    /** The features the service must offer for this client to connect; none unless the client names them. */
    public GmsFeature[] getRequiredFeatures() {
        return new GmsFeature[0];
    }

    /** The features this client may use; none unless the client names them. */
    public GmsFeature[] getApiFeatures() {
        return new GmsFeature[0];
    }

    @Override
    public final int a() {
        return getMinApkVersion();
    }

    @Override
    protected final IInterface b(IBinder binder) {
        return createServiceInterface(binder);
    }

    @Override
    protected final String c() {
        return getServiceDescriptor();
    }

    @Override
    protected final String d() {
        return getStartServiceAction();
    }

    @Override
    public final boolean e() {
        return usesAndroidService();
    }

    @Override
    protected final boolean f() {
        return requiresAccount();
    }

    @Override
    public final GmsFeature[] g() {
        return getApiFeatures();
    }
}
