/*
 * Shows the iOS cloud-data instructions screen: an animated icon with an illustration, a Next
 * primary button and three titled bullet sections. setupBulletSection fills each section in one of
 * two ways. On wide screens it fills the BulletPointView and hides the plain container; otherwise
 * it fills the plain container's title and description. animatedIconHelper must be injected before
 * onCreateView runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;

import java.util.function.Supplier;

public final class IosCloudDataInstructionsFragment extends InjectableFragment {
    public final Supplier nextClickListener =
            new LazyProvider(this, 17);

    public AnimatedIconHelper animatedIconHelper;

    /**
     * The wide-screen path passes the title and description strings and the icon drawable to the
     * BulletPointView and hides the plain container, so only one version of the bullet shows.
     * iconResId is used only on wide screens.
     */
    private static final void setupBulletSection(GlifLayout glifLayout, int bulletContainerId, int bulletViewId, int titleResId, int descriptionResId, int iconResId) {
        Context context = glifLayout.getContext();
        int layoutFlag = LayoutConfig.flag;
        if (DeviceUtil.isWideScreen(context)) {
            BulletPointView bulletView = (BulletPointView) glifLayout.findViewById(bulletViewId);
            bulletView.c(glifLayout.getContext().getString(titleResId));
            bulletView.b(glifLayout.getContext().getString(descriptionResId));
            bulletView.a(glifLayout.getContext().getDrawable(iconResId));
            bulletView.setVisibility(View.VISIBLE);
            ((LinearLayout) glifLayout.findViewById(bulletContainerId)).setVisibility(View.GONE);
        } else {
            // On narrow screens the container is prepared first, then its title and description
            // children receive the string resources directly.
            LinearLayout linearLayout = (LinearLayout) glifLayout.findViewById(bulletContainerId);
            ViewUtils.prepareContainer(linearLayout);
            TextView titleTextView = (TextView) linearLayout.findViewById(R.id.title);
            titleTextView.setText(titleResId);
            TextView descriptionTextView = (TextView) linearLayout.findViewById(R.id.description);
            descriptionTextView.setText(descriptionResId);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.v030_fragment_ios_cloud_data_instructions, container, false);
        GlifLayout glifLayout = (GlifLayout) inflate;

        Context context = requireContext();
        int layoutFlag = LayoutConfig.flag;
        // Wide screens get the full cloud illustration and narrow screens the short one; the
        // animated icon resource is the same for both.
        int illustrationResId = DeviceUtil.isWideScreen(context) ? R.drawable.v030_cloud_instruction : R.drawable.v030_cloud_instruction_short;
        AnimatedIconHelper animatedIconHelper = this.animatedIconHelper;
        // An unset helper is passed to StringUtils2.throwUninitialized with its field name before
        // any use.
        if (animatedIconHelper == null) {
            StringUtils2.throwUninitialized("animatedIconHelper");
            animatedIconHelper = null;
        }
        animatedIconHelper.setAnimatedIconAndIllustrationPlayback(glifLayout,
                R.raw.v030_cloud_instruction_icon, illustrationResId, null, null);

        if (ProxyHolder.isFeatureEnabled()) {
            glifLayout.g(EventLogger2.l(203303));
        }

        // The sole footer button is a type 5 Next button, handled by a ViewClickListener built
        // with 14.
        ButtonBar buttonBar = glifLayout.getMixin(ButtonBar.class);
        ActionButtonBuilder buttonNext = new ActionButtonBuilder(requireContext());
        buttonNext.buttonType = 5;
        buttonNext.setText(R.string.next_button);
        buttonNext.clickListener = new ViewClickListener(this, 14);
        buttonBar.setPrimaryButton(buttonNext.build());

        // Each call pairs a plain container id with its wide-screen BulletPointView id for the
        // same bullet, plus that bullet's strings and icon.
        setupBulletSection(glifLayout, R.id.first_bullet, R.id.first_bullet_wide,
            R.string.cloud_instructions_first_title, R.string.cloud_instructions_first_description,
            R.drawable.v030_account);

        setupBulletSection(
            glifLayout, R.id.second_bullet, R.id.second_bullet_wide,
            R.string.v030_cloud_instructions_second_title, R.string.v030_cloud_instructions_second_description,
            R.drawable.v030_import_upload);

        setupBulletSection(glifLayout, R.id.third_bullet, R.id.third_bullet_wide,
            R.string.cloud_instructions_third_title, R.string.cloud_instructions_third_description,
            R.drawable.v030_cloud_backup_icon);

        // Screen logging uses a fixed name rather than the RestoreSetupUtils activity-name lookup
        // used by the other screens.
        initScreenLogging("IosCloudDataInstruction");

        return glifLayout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IOS_CLOUD_DATA_INSTRUCTIONS;
    }
}
