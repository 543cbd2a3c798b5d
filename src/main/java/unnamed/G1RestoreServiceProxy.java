/*
 * Binder proxy passing its IBinder and the IG1RestoreService descriptor to BaseProxy, with no
 * calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class G1RestoreServiceProxy extends BaseProxy implements IInterface {

    public G1RestoreServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.backup.internal.IG1RestoreService");
    }
}
