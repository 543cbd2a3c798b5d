package unnamed;

/** The Play services pseudonymous-id features, which PseudonymousIdClient requires of the service. */
public final class PseudonymousIdFeatures {
  // guess: the feature's name and version are in no file; one feature at version 1, like PostSetupFeatures'
  public static final Feature PSEUDONYMOUS_ID = new Feature("pseudonymous_id", -1, 1L, true);

  /** Every pseudonymous feature, all of which the client requires. */
  public static final Feature[] allFeatures = {PSEUDONYMOUS_ID};

  private PseudonymousIdFeatures() {}
}
