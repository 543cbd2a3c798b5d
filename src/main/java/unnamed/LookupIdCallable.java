/*
 * Looks up the stored item through the DataStore, waiting on the result, and returns its id, or
 * null when no match is found.
 */
package unnamed;

import java.util.concurrent.Callable;

final class LookupIdCallable implements Callable {
    final DataStore adapter;
    StoredItem item;

    public LookupIdCallable(DataStore dataStore) {
        this.adapter = dataStore;
    }

    @Override
    public final Object call() {
        StoredItem storedItem = this.adapter.lookup(this.item).get();
        if (storedItem == null) {
            return null;
        }
        return storedItem.id;
    }
}
