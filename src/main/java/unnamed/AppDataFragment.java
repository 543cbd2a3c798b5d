package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

import java.util.List;

/**
 * The export's app-data screen, shown for AppDataState: a row for each app whose data can go with
 * the export (the state's options). Each check updates the data selector's app-data item; the
 * button goes back to the data selector.
 */
public final class AppDataFragment extends HiltFragmentInjector {
    private AppDataFragmentPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new HiltFragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = new AppDataFragmentPeer(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        GlifLayout layout = new GlifLayout(context);
        layout.setHeaderText(R.string.export_app_data_title);
        AppDataState state = peer.getUiState();
        DataClassItem appDataOption = state.appDataOption;
        List options = state.selectedItems;
        for (Object element : options) {
            DataClassOption option = (DataClassOption) element;
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(option.label);
            checkBox.setChecked(option.selected);
            checkBox.setOnClickListener(view -> {
                option.selected = checkBox.isChecked();
                CustomD2DProtos.updateSelectorItem(appDataOption, options);
            });
            layout.getContentContainer().addView(checkBox);
        }
        ActionButtonBuilder primary = new ActionButtonBuilder(context);
        primary.setText(R.string.export_done_button);
        primary.buttonType = 5;
        primary.listener = new ClickDispatchListener(peer, 13);
        layout.getMixin(ButtonBar.class).setPrimaryButton(primary.build());
        return layout;
    }
}
