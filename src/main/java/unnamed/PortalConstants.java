package unnamed;

import android.content.Intent;

public final class PortalConstants {
  /** A static logger for the Portal related features. */
  public static final ConsentFlowState logger = new ConsentFlowState("PortalHelper");

  /**
   * The explicit package limits resolution of this action to the setup wizard package.
   */
  public static final Intent bindIntent =
      new Intent("com.google.android.setupcompat.portal.SetupNotificationService.BIND")
          .setPackage("com.google.android.setupwizard");
}
