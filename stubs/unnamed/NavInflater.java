// Stand-in for androidx.navigation.NavInflater: builds graphs for a context with a controller's navigators.
package unnamed;

import android.content.Context;

public final class NavInflater {
  public final Context a;
  public final NavigatorProvider b;

  public NavInflater(Context context, NavigatorProvider navigatorProvider) {
    this.a = context;
    this.b = navigatorProvider;
  }
}
