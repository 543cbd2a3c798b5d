// Stand-in for androidx.navigation.NavInflater (shrunk name): builds graphs for a context with a controller's navigators.
package unnamed;

import android.content.Context;

public final class aqd {
  public final Context a;
  public final aqs b;

  public aqd(Context context, aqs navigatorProvider) {
    this.a = context;
    this.b = navigatorProvider;
  }
}
