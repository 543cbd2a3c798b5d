/*
 * Supplies one of five SessionMessage flags chosen by caseId. get() forwards to resolve(), which
 * builds a fresh client from a FlagSourceProvider source, walks its delegate AppScope to the
 * DataStore and casts the flag's message to SessionMessage.
 */
package unnamed;

public final class SessionMessageFlagSupplier implements Provider {
  private final BaseProvider source;
  /**
   * Any value outside 0 to 3 takes the default branch, which reads 45830539.
   */
  private final int caseId;

  public SessionMessageFlagSupplier(BaseProvider source, int caseId) {
    this.caseId = caseId;
    this.source = source;
  }

  @Override
  public Object get() {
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
      default -> {
        return this.resolve();
      }
    }
  }

  public SessionMessage resolve() {
    switch (caseId) {
      case 0 -> {
        // The caseId order differs from the registrar's provider indices: case 0 reads 45830537,
        // which FlagDefaultsRegistrar pairs with ConfigProvider5(3).
        return (SessionMessage)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45830537").getMessage();
      }
      case 1 -> {
        return (SessionMessage)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45830540").getMessage();
      }
      case 2 -> {
        return (SessionMessage)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45830538").getMessage();
      }
      case 3 -> {
        return (SessionMessage)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45830541").getMessage();
      }
      default -> {
        return (SessionMessage)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45830539").getMessage();
      }
    }
  }
}
