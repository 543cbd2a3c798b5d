// Stand-in for androidx.navigation.NavOptions: where a navigation pops to first, and
// the four transition animations (resource ids, -1 for none) that NavOptions.Builder sets.
package unnamed;

public final class NavOptions {
  /** Destination id to pop up to before navigating, -1 for none. */
  public final int c;
  /** Whether the popUpTo destination itself is popped too. */
  public final boolean d;
  /** Whether the popped entries' state is saved. */
  public final boolean saveState;
  public final int enterAnim;
  public final int exitAnim;
  public final int popEnterAnim;
  public final int popExitAnim;

  public NavOptions(int popUpTo, boolean popUpToInclusive) {
    this(popUpTo, popUpToInclusive, false, -1, -1, -1, -1);
  }

  public NavOptions(int popUpTo, boolean popUpToInclusive, boolean saveState, int enterAnim, int exitAnim,
      int popEnterAnim, int popExitAnim) {
    this.c = popUpTo;
    this.d = popUpToInclusive;
    this.saveState = saveState;
    this.enterAnim = enterAnim;
    this.exitAnim = exitAnim;
    this.popEnterAnim = popEnterAnim;
    this.popExitAnim = popExitAnim;
  }
}
