// Stand-in for tiktok's account-selection config: b(activity) makes the
// config an activity's account controller works with (the activity whose accounts it selects).
package unnamed;

import android.app.Activity;

public final class AccountSelectionConfig {
  public final Activity activity;

  private AccountSelectionConfig(Activity activity) {
    this.activity = activity;
  }

  public static AccountSelectionConfig b(Activity activity) {
    return new AccountSelectionConfig(activity);
  }
}
