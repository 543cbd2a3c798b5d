package unnamed;

import android.content.Context;

/**
 * Makes the migration state object that a controller keeps, for the transport it runs over.
 */
public interface MigrationStateFactory {
    BaseMigrationState create(Context context);
}
