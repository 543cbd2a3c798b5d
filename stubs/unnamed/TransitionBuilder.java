// Stand-in for androidx.navigation.NavOptions.Builder, under the name ProactiveAssistancePeer uses:
// collects the pop-up target and the transition animations, and builds the NavOptions (NavOptions).
package unnamed;

public final class TransitionBuilder {
  public int enterAnim = -1;
  public int exitAnim = -1;
  public int popEnterAnim = -1;
  public int popExitAnim = -1;
  private int popUpTo = -1;
  private boolean inclusive;
  private boolean saveState;

  public TransitionBuilder popUpTo(int destinationId, boolean inclusive, boolean saveState) {
    this.popUpTo = destinationId;
    this.inclusive = inclusive;
    this.saveState = saveState;
    return this;
  }

  public NavOptions build() {
    return new NavOptions(popUpTo, inclusive, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
  }
}
