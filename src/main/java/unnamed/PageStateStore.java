package unnamed;

import androidx.fragment.app.Fragment;

/**
 * What the iCloud photos half sheet's peer sets its dialog up with (one of SetupCompanionController's
 * merged constructors keeps it): it configures the sheet's dialog builder for the fragment, with the
 * listener that binds the sheet's views once the dialog shows.
 */
public interface PageStateStore {
    void configure(Fragment fragment, DialogBuilder builder, DialogShowListener viewBinder);
}
