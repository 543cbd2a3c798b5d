/*
 * Builds or reuses the fragment for one sub-screen from the current fragment, the migration state
 * and a Context.
 */
package unnamed;

import android.content.Context;

public interface SubUiFactory {
    BaseFragment create(BaseFragment fragment, BaseMigrationState migrationState, Context context);
}
