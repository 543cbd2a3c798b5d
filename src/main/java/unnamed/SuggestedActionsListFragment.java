package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

/**
 * The suggested-actions list that SuggestedActionsActivity shows, with the intent's extras as its arguments. Its peer
 * (SuggestedActionsFragmentPeer, from the fragment's component) lists the wizard's suggested actions and starts them.
 */
// guess: no file holds the screen's fragment (SuggestedActionsFragment is the screen's dialog); it is built as the
// account selection's list screen is
public final class SuggestedActionsListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private SuggestedActionsFragmentPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final SuggestedActionsFragmentPeer getPeer() {
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, FragmentEntryPoint.class).suggestedActionsPeer();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return peer.onCreateView(inflater);
    }
}
