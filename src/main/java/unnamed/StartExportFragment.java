package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/** The export's start screen, shown for IdleUiState: start the export, or end it. */
public final class StartExportFragment extends BaseFragment {
    private StartExportFragmentPeer peer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new StartExportFragmentPeer(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_start_title);
        layout.setDescriptionText(R.string.export_start_description);
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder primary = new ActionButtonBuilder(inflater.getContext());
        primary.setText(R.string.export_start_button);
        primary.buttonType = 5;
        primary.listener = new ActionClickListener2(peer, 4);
        buttonBar.setPrimaryButton(primary.build());
        ActionButtonBuilder secondary = new ActionButtonBuilder(inflater.getContext());
        secondary.setText(R.string.export_cancel_button);
        secondary.buttonType = 7;
        secondary.listener = new ActionClickListener2(peer, 5);
        buttonBar.setSecondaryButton(secondary.build());
        return layout;
    }
}
