package unnamed;

import androidx.datastore.core.DataStore;

/**
 * The store of the packages restored as system packages. Its callers (the trackRestoreIfSystemPackage
 * steps) add a package through {@code dataStore.updateData(...)}.
 */
public final class RestoredSystemPackages {
    public final DataStore dataStore;

    public RestoredSystemPackages(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
