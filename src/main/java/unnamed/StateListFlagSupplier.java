/*
 * Each get() builds a new client from the FlagSourceProvider source and returns flag 45805001's
 * message cast to StateList.
 */
package unnamed;

public final class StateListFlagSupplier implements Provider {
  private final BaseProvider source;

  public StateListFlagSupplier(BaseProvider source) {
    this.source = source;
  }

  @Override
  public StateList get() {
    return (StateList)((DataStore)((AppScope)((FlagSourceProvider)this.source).get().delegate).get()).getFlag("restore_android.device", "45805001").getMessage();
  }
}
