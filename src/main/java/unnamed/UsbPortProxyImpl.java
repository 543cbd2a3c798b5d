package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.hardware.usb.UsbPort;

/**
 * One USB port of the device as the target's USB manager sees it: the platform port, through
 * which USB data is kept on while docked and the power drawn over the cable is limited.
 */
public final class UsbPortProxyImpl {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/usb/platform/UsbPortProxyImpl");
    public final UsbPort portProxy;

    public UsbPortProxyImpl(UsbPort portProxy) {
        this.portProxy = portProxy;
    }

    /** Limits the power transfer on this port (PermissionsCoroutine case 5) and logs the outcome. */
    public final Object enableLimitPowerTransfer(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PermissionsCoroutine(this, null, 5), continuation);
    }
}
