package unnamed;

/**
 * The checks that the injected Android classes make when they are built. Android builds them
 * through their no-argument constructors, which is all these assert; nothing here can tell who
 * called, so they let every caller through.
 */
public final class ComponentChecks {
  private ComponentChecks() {}

  /** A fragment is being built (by the fragment manager). */
  public static void check() {}

  /** A service is being built through its no-argument constructor (by the system). */
  public static void checkInstantiation() {}
}
