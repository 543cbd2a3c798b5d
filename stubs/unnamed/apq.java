// Stand-in for androidx.navigation.NavBackStackEntry (shrunk name): a destination on the back stack with its arguments.
package unnamed;

import android.os.Bundle;

public final class apq {
  public final aqa a;
  public final Bundle arguments;

  public apq(aqa destination, Bundle arguments) {
    this.a = destination;
    this.arguments = arguments;
  }
}
