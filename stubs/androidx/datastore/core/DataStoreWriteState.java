// Stand-in for androidx.datastore.core's read-failure cache state: reading the storage failed with cause; the next
// update that still sees this state reads again.
package androidx.datastore.core;

public final class DataStoreWriteState extends DataStoreState {
  public final Throwable cause;

  public DataStoreWriteState(Throwable cause, int version) {
    super(version);
    this.cause = cause;
  }
}
