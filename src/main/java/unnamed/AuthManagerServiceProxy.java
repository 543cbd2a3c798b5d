/*
 * Wraps an IBinder with a fixed interface descriptor through BaseProxy and adds no methods of its
 * own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerServiceProxy extends BaseProxy implements IInterface {

    public AuthManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }
}
