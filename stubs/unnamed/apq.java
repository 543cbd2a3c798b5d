// Stand-in for androidx.navigation.NavBackStackEntry (shrunk name): a destination on the back stack with its arguments,
// its own id and the controller that saves its state (NavEntryState copies the three).
package unnamed;

import android.os.Bundle;

import java.util.UUID;

public final class apq {
  public final NavDestination a;
  public final Bundle arguments;
  /** Unique per entry, as NavBackStackEntry's random UUID id. */
  public final String id = UUID.randomUUID().toString();
  public final SavedStateController savedStateController = new SavedStateController();

  public apq(NavDestination destination, Bundle arguments) {
    this.a = destination;
    this.arguments = arguments;
  }

  public Bundle arguments() {
    return arguments;
  }
}
