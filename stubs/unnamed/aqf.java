// Stand-in for androidx.navigation.NavOptions (shrunk name): where a navigation pops to first.
package unnamed;

public final class aqf {
  /** Destination id to pop up to before navigating, -1 for none. */
  public final int c;
  /** Whether the popUpTo destination itself is popped too. */
  public final boolean d;

  public aqf(int popUpTo, boolean popUpToInclusive) {
    this.c = popUpTo;
    this.d = popUpToInclusive;
  }
}
