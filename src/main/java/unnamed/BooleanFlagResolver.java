/*
 * Supplies Boolean flags chosen by caseId, and get() forwards every case to resolve(). In
 * resolve(), cases 0 to 12 read a flag through a FlagSourceProvider source, and case 13 goes
 * through RestoreSessionProvider. Case 14 onward, plus the default, go through
 * RestoreSessionProviderSecond, either via its typed getters or via its backing AppScope and
 * DataStore. Each lookup runs afresh on every call.
 */
package unnamed;

public final class BooleanFlagResolver implements Provider {
  private final BaseProvider source;
  /**
   * Values above 19 or below 0 fall into the default branch, which reads flag 45855843.
   */
  private final int caseId;

  public BooleanFlagResolver(BaseProvider source, int caseId) {
    this.caseId = caseId;
    this.source = source;
  }

  @Override
  public Object get() {
    // All branches call resolve(); behaviour is decided only in resolve's switch.
    switch (caseId) {
      case 0 -> {
        return this.resolve();
      }
      case 1 -> {
        return this.resolve();
      }
      case 2 -> {
        return this.resolve();
      }
      case 3 -> {
        return this.resolve();
      }
      case 4 -> {
        return this.resolve();
      }
      case 5 -> {
        return this.resolve();
      }
      case 6 -> {
        return this.resolve();
      }
      case 7 -> {
        return this.resolve();
      }
      case 8 -> {
        return this.resolve();
      }
      case 9 -> {
        return this.resolve();
      }
      case 10 -> {
        return this.resolve();
      }
      case 11 -> {
        return this.resolve();
      }
      case 12 -> {
        return this.resolve();
      }
      case 13 -> {
        return this.resolve();
      }
      case 14 -> {
        return this.resolve();
      }
      case 15 -> {
        return this.resolve();
      }
      case 16 -> {
        return this.resolve();
      }
      case 17 -> {
        return this.resolve();
      }
      case 18 -> {
        return this.resolve();
      }
      case 19 -> {
        return this.resolve();
      }
      default -> {
        return this.resolve();
      }
    }
  }

  public Boolean resolve() {
    // The source must be the type the chosen case casts to: a FlagSourceProvider for 0 to 12,
    // RestoreSessionProvider for 13 and 14, and RestoreSessionProviderSecond for the rest;
    // otherwise the cast throws ClassCastException.
    switch (caseId) {
      case 0 -> {
        // Worked case: caseId 0 reads flag 45853267, which FlagDefaultsRegistrar registers with
        // Flag2.TRUE_DEFAULT. A new RestoreFlagsClient is built for each read because
        // FlagSourceProvider.get() does not cache.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45853267").getBoolean();
      }
      case 1 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45783094").getBoolean();
      }
      case 2 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45787019").getBoolean();
      }
      case 3 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45790473").getBoolean();
      }
      case 4 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45839129").getBoolean();
      }
      case 5 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45842938").getBoolean();
      }
      case 6 -> {
        // Cases 6 and 7 read flags registered with Flag2.FALSE_DEFAULT; cases 0 to 5 and 8 to 12
        // read ones registered with Flag2.TRUE_DEFAULT.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45842896").getBoolean();
      }
      case 7 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45788680").getBoolean();
      }
      case 8 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45808449").getBoolean();
      }
      case 9 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45858881").getBoolean();
      }
      case 10 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45794994").getBoolean();
      }
      case 11 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45839812").getBoolean();
      }
      case 12 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45855781").getBoolean();
      }
      case 13 -> {
        // Same DataStore walk as the FlagSourceProvider cases, but RestoreSessionProvider's result
        // exposes the AppScope through backing, not delegate.
        return ((DataStore)((AppScope)((RestoreSessionProvider)this.source).get().backing).get()).getFlag("restore_android.device", "45818547").getBoolean();
      }
      case 14 -> {
        // Cases 14 and 15 call typed getters on the provider's result instead of naming a flag id.
        return ((RestoreSessionProvider)this.source).get().isRequireWifi();
      }
      case 15 -> {
        return ((RestoreSessionProviderSecond)this.source).get().isFeatureXEnabled();
      }
      case 16 -> {
        // Cases 16 to 19 and the default share one path through RestoreSessionProviderSecond's
        // backing field and differ only in the flag id.
        return ((DataStore)((AppScope)((RestoreSessionProviderSecond)this.source).get().backing).get()).getFlag("restore_android.device", "45855844").getBoolean();
      }
      case 17 -> {
        return ((DataStore)((AppScope)((RestoreSessionProviderSecond)this.source).get().backing).get()).getFlag("restore_android.device", "45804674").getBoolean();
      }
      case 18 -> {
        return ((DataStore)((AppScope)((RestoreSessionProviderSecond)this.source).get().backing).get()).getFlag("restore_android.device", "45847081").getBoolean();
      }
      case 19 -> {
        return ((DataStore)((AppScope)((RestoreSessionProviderSecond)this.source).get().backing).get()).getFlag("restore_android.device", "45826153").getBoolean();
      }
      default -> {
        return ((DataStore)((AppScope)((RestoreSessionProviderSecond)this.source).get().backing).get()).getFlag("restore_android.device", "45855843").getBoolean();
      }
    }
  }
}
