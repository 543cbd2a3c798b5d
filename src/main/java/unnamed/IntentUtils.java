package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Intents that the migration screens launch or hand on. */
public final class IntentUtils {
  private IntentUtils() {}

  /**
   * The restore choice screen that a migration activity opens when a restore is pending (the same
   * action D2dMigrateFlowActivity's launchRestoreChoiceActivity starts); the caller adds its extras.
   */
  public static Intent createSetupIntent(Context context) {
    return new Intent("com.google.android.apps.pixelmigrate.ACTION_RESTORE_CHOICE");
  }

  /** Copies every extra of from into to; an intent without extras copies nothing. */
  public static void copyExtras(Intent from, Intent to) {
    Bundle extras = from.getExtras();
    if (extras != null) {
      to.putExtras(extras);
    }
  }
}
