/*
 * Builds a restore failure sheet from resources: an icon chosen by animated-icon support, a title,
 * a primary button bound to DispatchTask code 17, and a description that depends on the ARG_WIFI
 * and ARG_IOS arguments. The same icon resource is passed to styler after building, and an event
 * logger is attached when the feature is enabled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class WifiRestoreFailureFragment extends InjectableSheetFragment {
    public AnimatedIconHelper styler;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        int iconRes;
        if (!DeviceUtil.supportsAnimatedIcons(context)) {
            iconRes = 2131231012;
        } else {
            iconRes = 2131231010;
        }
        ScreenLayoutBuilder builder = new ScreenLayoutBuilder(this, inflater, container);
        builder.setIconRes(iconRes);
        builder.setTitleRes(2132018516);
        builder.setPrimaryButton(2132018421, new DispatchTask(this, 17));
        // getArguments must be non-null; either missing key reads as false.
        if (getArguments().getBoolean("ARG_WIFI", false)) {
            int descRes = getArguments().getBoolean("ARG_IOS", false) ? 2132018513 : 2132017335;
            // expandTemplate replaces the ^1 placeholder in the chosen string with the app name;
            // the iOS variant is picked only when ARG_IOS is also true.
            builder.description = TextUtils.expandTemplate(builder.screen.getString(descRes), new String[] {AppNameProvider.getAppName(requireContext()).toString()});
        } else {
            builder.setDescriptionRes(2132018510);
        }
        GlifLayout layout = builder.build();
        // styler must be set before the view is created, or this throws NullPointerException.
        styler.setAnimatedIcon(layout, 2131951672, iconRes);
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(EventLogger.create(203300));
        }
        return layout;
    }
}
