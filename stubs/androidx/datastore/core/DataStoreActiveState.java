// Stand-in for androidx.datastore.core's not-yet-read cache state: the store is open but has not read its storage.
package androidx.datastore.core;

public final class DataStoreActiveState extends DataStoreState {
  public DataStoreActiveState() {
    super(-1);
  }
}
