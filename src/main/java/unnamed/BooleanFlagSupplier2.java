/*
 * Supplies Boolean flags chosen by caseId, every one of them through a FlagSourceProvider source,
 * so the constructor's source must be that type whatever the caseId. get() forwards to resolve().
 * For most cases resolve() reads a flag in the restore_android.device namespace via the client's
 * delegate AppScope and DataStore; for cases 14 and 16 it calls a typed getter on the client. Each
 * call builds a fresh RestoreFlagsClient and repeats the lookup.
 */
package unnamed;

public final class BooleanFlagSupplier2 implements Provider {
  private final BaseProvider source;
  /**
   * Values outside 0 to 19 take the default branch and read flag 45766947.
   */
  private final int caseId;

  public BooleanFlagSupplier2(BaseProvider source, int caseId) {
    this.caseId = caseId;
    this.source = source;
  }

  @Override
  public Object get() {
    // Every branch, default included, just calls resolve(); the cases here add no behaviour.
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
    switch (caseId) {
      case 0 -> {
        // Worked case: caseId 0 reads flag 45794193, which FlagDefaultsRegistrar registers with
        // Flag2.TRUE_DEFAULT, and the getBoolean() result of getFlag becomes the Boolean returned.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45794193").getBoolean();
      }
      case 1 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45792987").getBoolean();
      }
      case 2 -> {
        // Cases 2, 4, 5, 7, 10 and 17 read flags registered with Flag2.FALSE_DEFAULT; every other
        // flag-id case reads one registered with Flag2.TRUE_DEFAULT.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45848441").getBoolean();
      }
      case 3 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45845511").getBoolean();
      }
      case 4 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45777213").getBoolean();
      }
      case 5 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45847757").getBoolean();
      }
      case 6 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45833994").getBoolean();
      }
      case 7 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45809220").getBoolean();
      }
      case 8 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45803088").getBoolean();
      }
      case 9 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45796407").getBoolean();
      }
      case 10 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45799204").getBoolean();
      }
      case 11 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45854658").getBoolean();
      }
      case 12 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45845418").getBoolean();
      }
      case 13 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45806619").getBoolean();
      }
      case 14 -> {
        // Case 14 skips the flag walk and asks the client directly; so does case 16.
        return ((FlagSourceProvider)this.source).get().isDebugLogEnabled();
      }
      case 15 -> {
        // Case 15's id 45796408 differs from case 9's 45796407 only in its last digit; they are
        // distinct registered flags.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45796408").getBoolean();
      }
      case 16 -> {
        return ((FlagSourceProvider)this.source).get().isBackupDeferred();
      }
      case 17 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45853211").getBoolean();
      }
      case 18 -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45795808").getBoolean();
      }
      case 19 -> {
        // Case 19's id 45861789 is one less than 45861790, a long flag that LongFlagSupplier reads
        // in its case 15; the two are separate entries.
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45861789").getBoolean();
      }
      default -> {
        return ((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45766947").getBoolean();
      }
    }
  }
}
