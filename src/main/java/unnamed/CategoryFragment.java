package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

/**
 * The personalization flow's recommended-apps screen (log: "showing RecommendedApps first"), which
 * the category selection and the returning personalization activity put in place of the current
 * screen. Its peer (RecommendedAppsFragmentPeer, from the fragment's component) lists the recommended
 * apps of the chosen categories and ends the flow (ClickHandler cases 17 and 18).
 */
public final class CategoryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private RecommendedAppsFragmentPeer peer;

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final RecommendedAppsFragmentPeer getPeer() {
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, FragmentEntryPoint.class).recommendedAppsPeer();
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
