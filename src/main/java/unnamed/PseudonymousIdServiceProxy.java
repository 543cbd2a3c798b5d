/*
 * Binder proxy bound to the pseudonymous-id service descriptor; it declares no calls beyond those
 * BinderProxy supplies.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PseudonymousIdServiceProxy extends BinderProxy implements IInterface {

    public PseudonymousIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
    }
}
