package unnamed;

/**
 * Marker of the flavor-count helpers; the count filter of SelectionFilter (kind 8) reads STATE so
 * that this class is loaded before it asks a handler for its count.
 */
public final class FlavorStats {
  public static int STATE;

  private FlavorStats() {}
}
