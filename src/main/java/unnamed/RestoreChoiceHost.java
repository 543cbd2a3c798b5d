/*
 * The activity contract RestoreChoiceFragment casts its host to: it reports app-selection changes
 * to the activity and gets the app rows and selected-app set from it.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Callback for activities that host {@link RestoreChoiceFragment}. **/
public interface RestoreChoiceHost
{
    void onAllAppsSelected();

    void onNoneSelected();

    void onSelectionChanged(Set<AppDetails> selectedPackages);

    void onAppsChosen();

    void onNoAppsAvailable();

    void setAppStates(Map<Integer, Boolean> appStates);

    List<CloudRestoreChoice> getAppItems();

    /**
     * The fragment calls removeIf on the returned set, so it must support removal.
     */
    Set<AppDetails> getSelectedApps();

    /** A row's info button was clicked (RestoreChoiceCheckBoxItem, once its callback is set). */
    default void onInfoClicked() {
        // guess: no host in the first commit handles it (CloudRestoreFlowActivity has no info step)
    }
}
