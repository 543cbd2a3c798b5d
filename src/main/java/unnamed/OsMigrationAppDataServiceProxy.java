/*
 * A binder proxy whose interface descriptor string is fixed for every instance and passed to
 * BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class OsMigrationAppDataServiceProxy extends BinderProxy implements IInterface {
    public OsMigrationAppDataServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.libraries.restore.osmigration.appdata.IOsMigrationAppDataService");
    }
}
