// Stand-in for androidx.datastore.core's final cache state: the store was closed (its scope ended) with cause, and
// every later read or update fails with it.
package androidx.datastore.core;

public final class DataStoreErrorState extends DataStoreState {
  public final Throwable cause;

  public DataStoreErrorState(Throwable cause) {
    super(-1);
    this.cause = cause;
  }
}
