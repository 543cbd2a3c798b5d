/*
 * Shows a fixed setup screen whose title and second text come from fixed resources. It attaches
 * screen event logging when ProxyHolder enables it, and the expressive item layout when DeviceUtil
 * asks for it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class AndroidAttachedFragment extends SetupFragment {
    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.ANDROID_ATTACHED;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The inflated root must be a GlifLayout, or this cast fails.
        final GlifLayout view = (GlifLayout) inflater.inflate(2131624024, container, false);
        if (ProxyHolder.isFeatureEnabled()) {
            view.g(EventLogger2.forScreen(203298));
        }
        setTitleFromRes(view,  2132017472);
        view.C(2132017471);
        if (DeviceUtil.useExpressiveLayout(requireContext())) {
            view.k(ItemLayoutMixin.class).applyExpressiveLayout();
        }
        return view;
    }
}
