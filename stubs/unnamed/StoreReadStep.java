// Stand-in for the Phenotype flags client's store-read step (kind 16): given the entry read from the store
// for key, keeps it, or when there is none makes one with the callback and stores it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoreReadStep implements Function1<Object, Object> {
  private final Object store;
  private final Function1 callback;
  private final String key;
  private final int kind;

  public StoreReadStep(Object store, Object callback, String key, int kind) {
    this.store = store;
    this.callback = (Function1) callback;
    this.key = key;
    this.kind = kind;
  }

  @Override
  public Object invoke(Object stored) {
    if (stored != null) {
      return stored;
    }
    Object entry = callback.invoke(key);
    ((PackageStore) store).entryStore.put(key, entry);
    return entry;
  }
}
