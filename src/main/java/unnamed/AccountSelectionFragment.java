package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

/**
 * The account selection screen that AccountSelectionActivity adds on first launch, with the intent's
 * extras as its arguments. Its peer (AccountSelectionFragmentPeer, from the fragment's component)
 * lists the accounts and ends the activity with the choice; a choice confirmed in the removal
 * dialog comes back as an AccountSelectorEvent (EventActionHandler case 19).
 */
public final class AccountSelectionFragment extends BaseFragment implements GeneratedComponentManager<Object>, AccountSelectionPeerHolder {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private AccountSelectionFragmentPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final AccountSelectionFragmentPeer getPeer() {
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, AccountSelectionPeerHolder.class).getPeer();
            FragmentEvents.addListener(this, AccountSelectorEvent.class, new EventActionHandler(peer, 19));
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
