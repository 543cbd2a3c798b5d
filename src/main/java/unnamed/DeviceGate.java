package unnamed;

import android.content.Context;

/**
 * Whether this device takes the linear (expressive) progress indicator.
 * guess: written from its one caller, ProgressBarUtil.isLinearProgressDeviceSupported; the gate is
 * the setup wizard's expressive style, which that indicator belongs to.
 */
public final class DeviceGate {
    private DeviceGate() {
    }

    public static boolean isSupported(Context context) {
        return DeviceUtil.isGlifExpressiveEnabled(context);
    }
}
