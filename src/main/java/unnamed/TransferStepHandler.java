package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;

public interface TransferStepHandler {
  /**
   * Handles a back press in this state and activity; true if it was handled.
   */
  boolean handleBackPressed(D2dMigrateState migrateState, Activity activity);
  Fragment getFragment(Fragment accountInfo, D2dMigrateState migrateState, Context context);
}
