/*
 * Builds an intro setup screen, choosing title, description and primary button action from two
 * boolean arguments set by newInstance. After building the layout it logs the screen, attaches an
 * animated icon picked by device style, and applies a spec loader when a feature flag is on.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class IosWifiD2dIntroFragment extends HiltInjectedFragmentC {
    public AnimatedIconHelper setupHelper;
    public final Supplier dialogSupplier = new DeferredSupplier(this, 14);
    public final Supplier cancelSupplier = new DeferredSupplier(this, 15);

    /**
     * The values are stored under the keys ios_wifi_d2d and is_quick_start, which onCreateView
     * reads back from the fragment arguments.
     */
    public static IosWifiD2dIntroFragment newInstance(boolean iosWifiD2d, boolean isQuickStart) {
        IosWifiD2dIntroFragment fragment = new IosWifiD2dIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ios_wifi_d2d", iosWifiD2d);
        bundle.putBoolean("is_quick_start", isQuickStart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IOS_CONNECTED;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenLayoutBuilder builder = new ScreenLayoutBuilder(this, inflater, container);
        // With ios_wifi_d2d set, the screen always shows a description and uses TaskRunner case
        // 10; otherwise it uses case 11 and a different title.
        if (arguments.getBoolean("ios_wifi_d2d")) {
            builder.setIconRes(getIllustrationResId());
            builder.setTitleRes(2132017556);
            builder.setDescriptionRes(2132017555);
            builder.setPrimaryButton(2132018421, new TaskRunner(this, 10));
        } else {
            builder.setIconRes(getIllustrationResId());
            builder.setTitleRes(2132017472);
            builder.setPrimaryButton(2132018421, new TaskRunner(this, 11));
            // Quick start skips the description; otherwise one of two descriptions is chosen, the
            // first when AccountsUtils.hasGoogleAccount returns false.
            if (!arguments.getBoolean("is_quick_start")) {
                builder.setDescriptionRes(true != AccountsUtils.hasGoogleAccount(getContext()) ? 2132017558 : 2132017557);
            }
        }
        initScreenLogging(RestoreSetupUtils.toActivityName(19));
        GlifLayout layout = builder.build();
        this.setupHelper.setAnimatedIcon(layout, 2131951670, getIllustrationResId());
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(experiments.newSpecLoader(203293));
        }
        return layout;
    }

    private final int getIllustrationResId() {
        Context context = requireContext();
        int initFlag = ResourceConstants.INIT_FLAG;
        // requireContext throws when the fragment is detached, so this must only run while
        // attached, as it does from onCreateView.
        return DeviceUtil.isAlternateStyle(context) ? 2131230992 : 2131230994;
    }
}
