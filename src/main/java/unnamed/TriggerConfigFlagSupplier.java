/*
 * Each get() builds a new client from the FlagSourceProvider source and returns flag 45741227's
 * message cast to TriggerConfig.
 */
package unnamed;

public final class TriggerConfigFlagSupplier implements Provider {
  private final BaseProvider source;

  public TriggerConfigFlagSupplier(BaseProvider source) {
    this.source = source;
  }

  @Override
  public TriggerConfig get() {
    return (TriggerConfig)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45741227").getMessage();
  }
}
