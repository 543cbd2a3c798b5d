/*
 * Supplies an AppContext flag value chosen by caseId. get() always ends in resolve(), which casts
 * source to the provider type that case expects. It then either walks from that provider to a
 * DataStore and reads a message flag in the restore_android.device namespace, or calls a typed
 * getter on the provider's result. Nothing is cached, so every get() repeats the whole lookup, and
 * the constructor's source has to match the type its caseId casts to.
 */
package unnamed;

public final class AppContextFlagSupplier implements Provider {
  private final BaseProvider source;
  /**
   * Selects the branch in both switches; any value outside 0 to 17, negatives included, takes the
   * default branch.
   */
  private final int caseId;

  public AppContextFlagSupplier(BaseProvider source, int caseId) {
    this.caseId = caseId;
    this.source = source;
  }

  @Override
  public Object get() {
    // Every branch, default included, returns resolve(), so this switch behaves like one direct
    // call; adding a case here alone changes nothing.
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
      default -> {
        return this.resolve();
      }
    }
  }

  public AppContext resolve() {
    // A source of the wrong type for the case fails with ClassCastException at the cast, before
    // any flag is read.
    switch (caseId) {
      case 0 -> {
        // The provider's get() result exposes an AppScope in its delegate field, and that
        // AppScope's get() yields the DataStore; getFlag's message is then cast to AppContext.
        // FlagSourceProvider.get() builds a new RestoreFlagsClient each time, so this case
        // constructs one per call. FlagDefaultsRegistrar registers flag 45799716 with
        // AppContext.INSTANCE.
        return (AppContext)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45799716").getMessage();
      }
      case 1 -> {
        return (AppContext)((DataStore)((AppScope)((RestoreFlagsProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45780734").getMessage();
      }
      case 2 -> {
        // Flag 45794995 is registered in FlagDefaultsRegistrar with ConfigProvider5(0) and
        // AppContext.INSTANCE.
        return (AppContext)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45794995").getMessage();
      }
      case 3 -> {
        // RestoreSessionProvider exposes the AppScope through a field named backing rather than
        // delegate.
        return (AppContext)((DataStore)((AppScope)((RestoreSessionProvider)this.source).get().backing).get()).getFlag("restore_android.device", "45779841").getMessage();
      }
      case 4 -> {
        // Cases 4 to 6 and 8 to 11 skip the DataStore walk and use a typed getter on the
        // provider's result instead.
        return ((RestoreSessionProviderSecond)this.source).get().getDeviceConfigA();
      }
      case 5 -> {
        return ((RestoreSessionProviderSecond)this.source).get().getDeviceConfigC();
      }
      case 6 -> {
        return ((RestoreSessionProviderSecond)this.source).get().getDeviceConfigB();
      }
      case 7 -> {
        return (AppContext)((DataStore)((AppScope)((RestoreDeviceAccessorThird)this.source).get().delegate).get()).getFlag("restore_android.device", "45738776").getMessage();
      }
      case 8 -> {
        return ((DeviceAccessor)this.source).get().getAppContextFlagA();
      }
      case 9 -> {
        return ((DeviceAccessor)this.source).get().getAppContextFlagB();
      }
      case 10 -> {
        return ((DeviceAccessor)this.source).get().getAppContextFlagC();
      }
      case 11 -> {
        return ((DeviceAccessor)this.source).get().getAppContextFlagD();
      }
      case 12 -> {
        return (AppContext)((DataStore)((AppScope)((DeviceAccessor)this.source).get().delegate).get()).getFlag("restore_android.device", "45771127").getMessage();
      }
      case 13 -> {
        return (AppContext)((DataStore)((AppScope)((DeviceAccessor)this.source).get().delegate).get()).getFlag("restore_android.device", "45722861").getMessage();
      }
      case 14 -> {
        return (AppContext)((DataStore)((AppScope)((DeviceAccessor)this.source).get().delegate).get()).getFlag("restore_android.device", "45773741").getMessage();
      }
      case 15 -> {
        return (AppContext)((DataStore)((AppScope)((DeviceSessionProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45759688").getMessage();
      }
      case 16 -> {
        return (AppContext)((DataStore)((AppScope)((DeviceSessionProvider3)this.source).get().delegate).get()).getFlag("restore_android.device", "45726609").getMessage();
      }
      case 17 -> {
        return (AppContext)((DataStore)((AppScope)((DeviceSessionProvider3)this.source).get().delegate).get()).getFlag("restore_android.device", "45798533").getMessage();
      }
      default -> {
        // Reached for caseId 18 and for every value the switch does not list, always through
        // DeviceSessionProvider5.
        return (AppContext)((DataStore)((AppScope)((DeviceSessionProvider5)this.source).get().delegate).get()).getFlag("restore_android.device", "45764017").getMessage();
      }
    }
  }
}
