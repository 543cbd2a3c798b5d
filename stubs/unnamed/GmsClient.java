// Stand-in for com.google.android.gms.common.internal.GmsClient, under the name the code gives it:
// a client of one Play services service, named by its start action and interface descriptor.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class GmsClient implements GmsApiClient {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    protected final GmsClientSettings settings;
    /** The context, under the shrunk name that part of the code reads. */
    public final Context b;
    /** The binder of the service's in-process stand-in this client is connected to (GoogleApi sets it); null: not connected. */
    public IBinder connected;

    protected GmsClient(Context context, Looper looper, int serviceId, GmsClientSettings settings, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failedListener) {
        this.context = context;
        this.b = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
    }

    /**
     * The same, for callers that give the settings and callbacks under their readable names (ClientSettingsHolder,
     * ClientConfig, ConnectionCallbacks, ConnectedListener, ConnectionListener, ConnectionFailedListener): they are
     * GmsClientSettings, InternalConnectionCallbacks and ConnectionFailedListener.
     */
    protected GmsClient(Context context, Looper looper, int serviceId, Object settings, Object callbacks, Object failedListener) {
        this(context, looper, serviceId, (GmsClientSettings) settings, (InternalConnectionCallbacks) callbacks, (ConnectionFailedListener) failedListener);
    }

    protected GmsClient(Context context, Looper looper, int serviceId, GmsClientSettings settings, InternalConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.b = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
    }

    /** The lowest Play services version that serves this client. */
    public abstract int a();

    /** Wraps the service's binder in its interface. */
    protected abstract IInterface b(IBinder binder);

    /** The service interface's descriptor. */
    protected abstract String c();

    /** The action that starts the service. */
    protected abstract String d();

    public abstract boolean e();

    protected boolean f() {
        return false;
    }

    /** The features this client may use. */
    public abstract GmsFeature[] g();

    /**
     * The binder of this client's service when a stand-in serves it in-process: the one GoogleApi connected it
     * to, or one a client names itself (see GoogleAuthServiceStandIn); null for the other Play services
     * services, which are not here.
     */
    public IBinder serviceBinder() {
        return connected;
    }

    /**
     * The connected service's interface. Play services is not part of this host: only a client
     * whose service has an in-process stand-in is connected; any other fails as it does before a
     * connection.
     */
    public IInterface v() {
        IBinder binder = serviceBinder();
        if (binder != null) {
            return b(binder);
        }
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
