/*
 * Service client for the Wi-Fi export side of OS migration, built on ServiceClient with the fixed
 * number 229. It supplies the service descriptor and start action, turns a bound IBinder into an
 * OsMigrationWifiExportServiceProxy, sets a minimum APK version, requires an account and an
 * Android service, and advertises one API feature.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class OsMigrationWifiExportClient extends ServiceClient {

    public OsMigrationWifiExportClient(Context context, Looper looper, GmsClientSettings settings, InternalConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 229, settings, callbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder throws NullPointerException here before any lookup.
        binder.getClass();
        // Returns a local object when the service runs in this process; the descriptor must match
        // getServiceDescriptor and the proxy's, or the lookup finds nothing.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService");
        // Reuses a local object that already is the proxy type; otherwise, including when the
        // lookup returns null, wraps the binder in a new proxy.
        return local instanceof OsMigrationWifiExportServiceProxy ? (OsMigrationWifiExportServiceProxy) local : new OsMigrationWifiExportServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.backup.d2d.api.OsMigrationWifiExportApiService.START";
    }

    @Override
    public final boolean usesAndroidService() {
        return true;
    }

    @Override
    protected final boolean requiresAccount() {
        return true;
    }

    @Override
    public final GmsFeature[] getApiFeatures() {
        return new GmsFeature[]{BackupFeatures.osMigrationWifiExportFeature};
    }
}
