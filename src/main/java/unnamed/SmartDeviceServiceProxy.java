package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// guess: the descriptor follows the target device service's (TargetDeviceServiceProxy); the class is in no file.
public final class SmartDeviceServiceProxy extends BinderProxyBase implements IInterface {

    public SmartDeviceServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.smartdevice.d2d.internal.ISmartDeviceService");
    }
}
