// Stand-in for androidx.navigation.ActivityNavigator (shrunk name): the navigator that starts activity destinations.
package unnamed;

import android.content.Context;

public final class aoz {
  public final Context a;

  public aoz(Context context) {
    this.a = context;
  }
}
