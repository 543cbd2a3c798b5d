package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.apps.restore.R;

/**
 * The restore-anytime intro screen that IntroActivity adds on a fresh start: its layout
 * (restoreanytime_intro_fragment) and its peer (IntroFragmentPeer, from the fragment's component),
 * which sets the buttons and follows the intro's view model.
 */
public final class IntroFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private IntroFragmentPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, IntroFragmentPeerProvider.class).getIntroFragmentPeer();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return peer.onCreateView(inflater.inflate(R.layout.restoreanytime_intro_fragment, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        peer.onViewCreated(new ViewModelProvider(this).get(IntroViewModel.class));
    }
}
