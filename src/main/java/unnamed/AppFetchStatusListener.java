package unnamed;

import java.util.Map;

/** App choices made on the app selection screens of the migration flow. */
public interface AppFetchStatusListener {
    void onAppsSelectionConfirmed(Map<AppDetails, Boolean> selectedApps);

    void updateSelection(Map<AppDetails, Boolean> selectedApps);

    void onRestoreOptOutSelectedInOsMigration();
}
