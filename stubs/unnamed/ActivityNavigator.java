// Stand-in for androidx.navigation.ActivityNavigator: the navigator that starts activity destinations.
package unnamed;

import android.content.Context;

public final class ActivityNavigator {
  public final Context a;

  public ActivityNavigator(Context context) {
    this.a = context;
  }
}
