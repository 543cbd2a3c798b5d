/*
 * Builds the base restore page and, when the has_data_restore_started argument is true, switches
 * it straight to the started look through showRestoreStarted, which turns the progress display off
 * and relabels the secondary button.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class DataRestoreStartedFragment extends DataRestoreBaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the base view to be a GlifLayout; the same view is kept in the field
        // and returned.
        this.glifLayout = (GlifLayout) super.onCreateView(inflater, container, savedInstanceState);
        if (arguments.getBoolean("has_data_restore_started")) {
            showRestoreStarted();
        }
        return this.glifLayout;
    }

    public final void showRestoreStarted() {
        // guess: the status is the base fragment's progress controller (DataRestoreFragment turns its twin off).
        this.progressController.showProgress = false;
        this.secondaryButton.setText(2132018540);
    }
}
