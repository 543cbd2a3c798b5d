// Stand-in for tiktok's account-selection config under the name R8 gave it (nsw): b(activity) makes the
// config an activity's account controller works with (the activity whose accounts it selects).
package unnamed;

import android.app.Activity;

public final class nsw {
  public final Activity activity;

  private nsw(Activity activity) {
    this.activity = activity;
  }

  public static nsw b(Activity activity) {
    return new nsw(activity);
  }
}
