/*
 * Client-side wrapper around the target device service binder, bound to the same interface
 * descriptor that TargetDeviceClient reports.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class TargetDeviceServiceProxy extends BinderProxyBase implements IInterface {

    public TargetDeviceServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.smartdevice.d2d.internal.ITargetDeviceService");
    }
}
