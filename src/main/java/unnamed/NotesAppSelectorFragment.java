package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * The export's notes app selector, shown for NotesAppSelectorState; its button confirms the data
 * selection (ActionClickListener2 case 0). Its peer comes from the fragment's component.
 */
public final class NotesAppSelectorFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private NotesAppSelectorFragmentPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, HasNotesAppSelectorPeer.class).getNotesAppSelectorPeer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = new GlifLayout(inflater.getContext());
        layout.setHeaderText(R.string.export_notes_app_title);
        ActionButtonBuilder primary = new ActionButtonBuilder(inflater.getContext());
        primary.setText(R.string.export_next_button);
        primary.buttonType = 5;
        primary.listener = new ActionClickListener2(peer, 0);
        layout.getMixin(ButtonBar.class).setPrimaryButton(primary.build());
        return layout;
    }
}
