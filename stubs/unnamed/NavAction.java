// Stand-in for androidx.navigation.NavAction: an action id's target destination, options and default arguments.
package unnamed;

import android.os.Bundle;

public final class NavAction {
  /** Target destination id. */
  public final int a;
  public final NavOptions b;
  /** Default arguments, or null. */
  public final Bundle c;

  public NavAction(int destinationId, NavOptions navOptions, Bundle defaultArguments) {
    this.a = destinationId;
    this.b = navOptions;
    this.c = defaultArguments;
  }
}
