package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * Restore anytime's unsupported-device screen, which its TrampolineActivity shows where restore anytime is off: the
 * trampoline's title and icon and a "set up later" button that ends the page (ActionClickListener2 case 16, the
 * peer's onPrimaryClicked). Its peer (UnsupportedDeviceDeps) comes from the fragment's component.
 */
// guess: written from the first commit's body of this screen under another name (pending TrampolineFragment, whose
// peer type is in no file): its layout, title, icon and button
public final class UnsupportedDeviceFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private UnsupportedDeviceDeps peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final UnsupportedDeviceDeps getPeer() {
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, HasUnsupportedDeviceDeps.class).getUnsupportedDeviceDeps();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = (GlifLayout) inflater.inflate(R.layout.trampoline_view, container, false);
        Context context = peer.logger.requireContext();
        layout.setHeaderText(R.string.restore_anytime_trampoline_short_title);
        layout.getMixin(ItemLayoutMixin.class).setIconRes(
                !DeviceUtil.useExpressiveLayout(context) ? R.drawable.restore_icon : R.drawable.quantum_gm_ic_restore_gm_color_24);
        ActionButtonBuilder builder = new ActionButtonBuilder(context);
        builder.type = 5;
        builder.setTextRes(R.string.set_up_later);
        builder.listener = new ActionClickListener2(peer, 16);
        layout.getMixin(ButtonBar.class).addButton(builder.build());
        return layout;
    }
}
