package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/** The export's screen for ExportAbortedState: the devices could not connect; its button ends the export. */
public final class ConnectionNotEstablishedFragment extends HiltPreferenceFragmentInjector {
    private ConnectionNotEstablishedFragmentPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new HiltFragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new ConnectionNotEstablishedFragmentPeer(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_connection_not_established_title);
        ActionButtonBuilder primary = new ActionButtonBuilder(inflater.getContext());
        primary.setText(R.string.export_close_button);
        primary.buttonType = 5;
        primary.listener = new ClickDispatchListener(peer, 14);
        layout.getMixin(ButtonBar.class).setPrimaryButton(primary.build());
        return layout;
    }
}
