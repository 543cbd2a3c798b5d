/*
 * Binder proxy that hands its IBinder and the IG1BackupService descriptor to BaseProxy and adds
 * nothing else.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class G1BackupServiceProxy extends BaseProxy implements IInterface {

    public G1BackupServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.backup.internal.IG1BackupService");
    }
}
