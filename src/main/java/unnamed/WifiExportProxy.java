/*
 * Binder proxy for the IOsMigrationWifiExportService interface, passing the binder and that
 * descriptor to ShortNameBinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class WifiExportProxy extends ShortNameBinderProxy implements IInterface {
    public WifiExportProxy(IBinder binder) {
        super(binder, "com.google.android.gms.backup.d2d.internal.IOsMigrationWifiExportService");
    }
}
