package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/** The export's closing screen for ExportErrorState; its button ends the export. */
public final class CopyErrorFragment extends BaseFragment {
    private ExportStepPeer peer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new ExportStepPeer(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_copy_error_title);
        ActionButtonBuilder primary = new ActionButtonBuilder(inflater.getContext());
        primary.setText(R.string.export_done_button);
        primary.buttonType = 5;
        primary.listener = new ClickDispatchListener(peer, 16);
        layout.getMixin(ButtonBar.class).setPrimaryButton(primary.build());
        return layout;
    }
}
