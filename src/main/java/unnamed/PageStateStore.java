package unnamed;

import androidx.activity.ComponentDialog;
import androidx.fragment.app.Fragment;

/**
 * What the iCloud photos half sheet's peer sets its dialog up with (one of SetupCompanionController's
 * merged constructors keeps it): it configures the sheet's dialog (a ComponentDialog, as DialogViewBinder kind 5 requires) for the fragment, with the
 * listener that binds the sheet's views once the dialog shows.
 */
public interface PageStateStore {
    void configure(Fragment fragment, ComponentDialog builder, DialogShowListener viewBinder);
}
