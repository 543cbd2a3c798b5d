package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.restore.R;
import com.google.android.apps.restore.osmigration.export.DataSelectorUiItem;
import com.google.android.setupdesign.GlifLayout;
import kotlin.Unit;

/**
 * The export's data selector, shown for DataSelectorState: a row for each data class offered. A
 * row's check flips its item's selected flag (the export service reads the flags when the
 * selection is confirmed); the app-data row opens the app-data screen instead. Its peer comes from
 * the fragment's component.
 */
public final class DataSelectorFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private DataSelectorFragmentPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ((FragmentEntryPoint) generatedComponent()).dataSelectorPeer();
            FragmentEvents.addListener(this, CancelEvent.class, new EventActionHandler(peer, 16));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        GlifLayout layout = new GlifLayout(context);
        layout.setHeaderText(R.string.export_data_selector_title);
        for (Object element : peer.uiState().items) {
            DataClassItem item = (DataClassItem) element;
            CharSequence title = titleOf(item);
            DataSelectorUiItem row;
            View rowView;
            if (item.dataClass == DataClassType.DATA_CLASS_APP_DATA) {
                TextView appDataRow = new TextView(context);
                appDataRow.setText(title);
                row = new DataSelectorUiItem(item, () -> {
                    peer.getViewModel().openAppDataScreen();
                    return Unit.INSTANCE;
                });
                rowView = appDataRow;
            } else {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(title);
                checkBox.setChecked(peer.isSelected(item));
                row = new DataSelectorUiItem(item, () -> {
                    item.selected = checkBox.isChecked();
                    return Unit.INSTANCE;
                });
                rowView = checkBox;
            }
            rowView.setOnClickListener(new ClickDispatchListener(row, 20));
            layout.getContentContainer().addView(rowView);
        }
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder primary = new ActionButtonBuilder(context);
        primary.setText(R.string.export_next_button);
        primary.buttonType = 5;
        primary.listener = new ClickDispatchListener(peer, 18);
        buttonBar.setPrimaryButton(primary.build());
        ActionButtonBuilder secondary = new ActionButtonBuilder(context);
        secondary.setText(R.string.export_cancel_button);
        secondary.buttonType = 7;
        secondary.listener = new ClickDispatchListener(peer, 19);
        buttonBar.setSecondaryButton(secondary.build());
        return layout;
    }

    /** The data class's title from the copy summary's display infos, else its name. */
    private CharSequence titleOf(DataClassItem item) {
        HowYourDataCopiedDialogDisplayInfo info = (HowYourDataCopiedDialogDisplayInfo) HowYourDataCopiedDialogPeer.dataClassDisplayInfos.get(item.dataClass);
        return info != null ? getString(info.title) : item.dataClass.name();
    }
}
