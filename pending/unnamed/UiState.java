package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

public interface UiState {
  /**
   * Four eligibility checks, then a handler pair that returns account info.
   */
  boolean isEligibleA(D2dMigrateState migrateState);
  boolean isEligibleB(D2dMigrateState migrateState);
  boolean isEligibleC(D2dMigrateState migrateState);
  boolean isEligibleD(D2dMigrateState migrateState);
  boolean canHandle(D2dMigrateState migrateState, Activity activity, SetupFragment setupFragment);
  AccountInfo apply(AccountInfo accountInfo, D2dMigrateState migrateState, FragmentActivity host);
}
