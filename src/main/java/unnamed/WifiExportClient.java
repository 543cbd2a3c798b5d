/*
 * GmsClient binding for the IOsMigrationWifiExportService interface that passes 229 to the
 * GmsClient constructor; a() returns 17895000. b(IBinder) turns the service binder into a
 * WifiExportProxy, reusing a same-process instance when one exists. g() declares the single
 * osMigrationWifiExportFeature.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class WifiExportClient extends GmsClient {
    public WifiExportClient(Context context, Looper looper, GmsClientSettings clientSettings, InternalConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        super(context, looper, 229, clientSettings, callbacks, listener);
    }

    @Override
    public final int a() {
        return 17895000;
    }

    @Override
    public final IInterface b(IBinder binder) {
        // Calling getClass() on a null binder throws NullPointerException, so a null binder fails
        // here instead of yielding null.
        binder.getClass();
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService");
        WifiExportProxy wifiExportImpl;
        // A same-process object is reused; otherwise the binder is wrapped in a new proxy.
        if (queryLocalInterface instanceof WifiExportProxy) {
            wifiExportImpl = (WifiExportProxy) queryLocalInterface;
        } else {
            wifiExportImpl = new WifiExportProxy(binder);
        }
        return wifiExportImpl;
    }

    @Override
    protected final String c() {
        return "com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService";
    }

    @Override
    protected final String d() {
        return "com.google.android.gms.backup.d2d.api.OsMigrationWifiExportApiService.START";
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    protected final boolean f() {
        return true;
    }

    @Override
    public final GmsFeature[] g() {
        return new GmsFeature[]{BackupFeatures.osMigrationWifiExportFeature};
    }
}
