package unnamed;

import android.app.Activity;
import android.content.Context;

public interface TransferStepHandler {
  /**
   * Decides whether apply should handle this state and activity.
   */
  boolean canHandle(D2dMigrateState migrateState, Activity activity);
  AccountInfo apply(AccountInfo accountInfo, D2dMigrateState migrateState, Context context);
}
