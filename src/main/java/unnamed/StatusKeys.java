package unnamed;

/**
 * The setup-state key under which the last migration screen shown is stored, one for the initial
 * setup and one for deferred setup (D2dMigrateFlowActivity and MultiD2dMigrateFlowActivity read the
 * same two keys).
 */
public final class StatusKeys {
  private StatusKeys() {}

  public static String keyFor(boolean deferred) {
    return deferred ? "deferred_last_activity_key" : "initial_last_activity_key";
  }
}
