package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * The export's permissions screen, shown for PermissionErrorState: turn location (or Bluetooth) on
 * and go on, or end the export.
 */
public final class PermissionsFragment extends BaseFragment {
    private PermissionsPeer peer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new PermissionsPeer(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_permissions_title);
        layout.setDescriptionText(R.string.export_permissions_description);
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder primary = new ActionButtonBuilder(inflater.getContext());
        primary.setText(R.string.export_continue_button);
        primary.buttonType = 5;
        primary.listener = new ActionClickListener2(peer, 2);
        buttonBar.setPrimaryButton(primary.build());
        ActionButtonBuilder secondary = new ActionButtonBuilder(inflater.getContext());
        secondary.setText(R.string.export_cancel_button);
        secondary.buttonType = 7;
        secondary.listener = new ActionClickListener2(peer, 3);
        buttonBar.setSecondaryButton(secondary.build());
        return layout;
    }
}
