package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * The export's screen for ExportCompletedState. It offers no action: the export service moves on
 * to the final state by itself once the new device has finished (the UI may call nothing in this
 * state).
 */
public final class CopyResultFragment extends BaseFragment {
    private CompletedFragmentPeer peer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new CompletedFragmentPeer(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_copy_result_title);
        return layout;
    }
}
