package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * The export's copying screen, shown for DataConfirmedState. Its button opens the cancel dialog;
 * the dialog's CancelEvent reaches the peer, which cancels the export.
 */
public final class CopyingFragment extends BaseFragment {
    private CopyingFragmentPeer peer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new CopyingFragmentPeer(this);
            FragmentEvents.addListener(this, CancelEvent.class, new EventActionHandler(peer, 15));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_copying_title);
        layout.setDescriptionText(R.string.export_copying_description);
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setIndeterminate(true);
        layout.getContentContainer().addView(progressBar);
        ActionButtonBuilder secondary = new ActionButtonBuilder(inflater.getContext());
        secondary.setText(R.string.export_stop_button);
        secondary.buttonType = 7;
        secondary.listener = new ClickDispatchListener(peer, 17);
        layout.getMixin(ButtonBar.class).setSecondaryButton(secondary.build());
        return layout;
    }
}
