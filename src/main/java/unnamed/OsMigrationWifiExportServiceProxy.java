/*
 * Binder proxy that passes its IBinder and the IOsMigrationWifiExportService descriptor to
 * BaseProxy, matching the client's descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class OsMigrationWifiExportServiceProxy extends BaseProxy implements IInterface {
    public OsMigrationWifiExportServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService");
    }
}
