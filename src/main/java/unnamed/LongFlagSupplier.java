/*
 * Supplies Long flag values chosen by caseId, and get() forwards every case to resolve().
 * resolve() reads a flag in the restore_android.device namespace with getLong, or, for cases 3 and
 * 6 to 8, calls a typed getter on the FlagSourceProvider's client. Cases 0 to 15 require a
 * FlagSourceProvider source, 16 to 18 a RestoreSessionProviderFourth, and 19 and the default a
 * RestoreDeviceAccessor; a mismatched source throws ClassCastException at the cast. Nothing is
 * cached between calls.
 */
package unnamed;

public final class LongFlagSupplier implements Provider {
  private final BaseProvider source;
  /**
   * Any value other than 0 to 19 runs the default branch and reads flag 45753488.
   */
  private final int caseId;

  public LongFlagSupplier(BaseProvider source, int caseId) {
    this.caseId = caseId;
    this.source = source;
  }

  @Override
  public Object get() {
    // Each branch returns resolve(), so the switch here has no effect of its own.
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

  public Long resolve() {
    switch (caseId) {
      case 0 -> {
        // Worked case: caseId 0 reads flag 45781003, which FlagDefaultsRegistrar registers as
        // longValue(10L, false), so its registered default is 10.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45781003").getLong();
      }
      case 1 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45817165").getLong();
      }
      case 2 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45760925").getLong();
      }
      case 3 -> {
        // Cases 3, 6, 7 and 8 ask the freshly built RestoreFlagsClient for a value through a named
        // getter instead of a flag id.
        return ((FlagSourceProvider)this.source).get().getCuiTimeoutMs();
      }
      case 4 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45722326").getLong();
      }
      case 5 -> {
        // Case 5 reads 45848599 and case 15 reads 45861790, both registered with a default of
        // 60000.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45848599").getLong();
      }
      case 6 -> {
        return ((FlagSourceProvider)this.source).get().getSyncDelayMs();
      }
      case 7 -> {
        return ((FlagSourceProvider)this.source).get().getPollIntervalMs();
      }
      case 8 -> {
        return ((FlagSourceProvider)this.source).get().getMaxBackoffMs();
      }
      case 9 -> {
        // Cases 9, 12 and 13 read flags registered with the defaults 301776830, 301762409 and
        // 301762398.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45813485").getLong();
      }
      case 10 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45755199").getLong();
      }
      case 11 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45750691").getLong();
      }
      case 12 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45814168").getLong();
      }
      case 13 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45814167").getLong();
      }
      case 14 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45812976").getLong();
      }
      case 15 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45861790").getLong();
      }
      case 16 -> {
        // RestoreSessionProviderFourth's result exposes its AppScope through backing; the three
        // cases here differ only in the flag id.
        return ((DataStore)((AppScope)((RestoreSessionProviderFourth)this.source).get().backing).get()).getFlag("restore_android.device", "45772342").getLong();
      }
      case 17 -> {
        return ((DataStore)((AppScope)((RestoreSessionProviderFourth)this.source).get().backing).get()).getFlag("restore_android.device", "45772351").getLong();
      }
      case 18 -> {
        return ((DataStore)((AppScope)((RestoreSessionProviderFourth)this.source).get().backing).get()).getFlag("restore_android.device", "45772352").getLong();
      }
      case 19 -> {
        // RestoreDeviceAccessor uses a delegate field, like the FlagSourceProvider cases.
        return ((DataStore)((AppScope)((RestoreDeviceAccessor)this.source).get().delegate).get()).getFlag("restore_android.device", "45753745").getLong();
      }
      default -> {
        return ((DataStore)((AppScope)((RestoreDeviceAccessor)this.source).get().delegate).get()).getFlag("restore_android.device", "45753488").getLong();
      }
    }
  }
}
