package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/** The export's connecting screen, shown for ExportingState: a spinner while the devices connect. */
public final class ConnectingFragment extends HiltConnectingFragment {
    @Override
    protected HiltFragmentComponentManager createComponentManager() {
        return new HiltFragmentComponentManager(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_connecting_title);
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setIndeterminate(true);
        layout.getContentContainer().addView(progressBar);
        return layout;
    }
}
