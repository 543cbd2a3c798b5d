package unnamed;

import android.content.Context;

/** Tells whether the flow runs over the USB cable, so the activity starts USB connection monitoring. */
public final class ElectionRegistry {
  private ElectionRegistry() {}

  /**
   * guess: a USB flow is one whose medium is USB on a device that can be a USB host.
   */
  public static boolean isUsbFlowEnabled(D2dMigrateState state, Context context) {
    return state.isUsbMedium()
        && context.getPackageManager().hasSystemFeature("android.hardware.usb.host");
  }
}
