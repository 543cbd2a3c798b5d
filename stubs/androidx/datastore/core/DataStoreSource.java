// Stand-in for androidx.datastore.core's storage connection: the store that keeps the value (a file-backed one from
// the data store factory) and the version counter that its writes bump.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class DataStoreSource {
  public final DataStore<Object> store;
  public final ValueSource source = new ValueSource();

  public DataStoreSource(DataStore<Object> store) {
    this.store = store;
  }

  /** Reads the stored value. */
  public Object read(Continuation continuation) {
    return FlowKt.first(store.getData(), continuation);
  }

  /** Records a write of the storage: bumps the version (watchers of source.flow see it) and returns it. */
  public Object write(Continuation continuation) {
    return source.increment();
  }
}
