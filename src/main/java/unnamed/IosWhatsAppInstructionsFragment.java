/*
 * Shows the iOS WhatsApp instructions screen: a QR code or a static QR image, a do-it-later
 * button, a title, header text and a connection status line. On wide screens, or when the QR
 * library feature is on, the QR view encodes a fixed WhatsApp migration link; otherwise a drawable
 * chosen by night mode is shown. The header wording and its accessibility description depend first
 * on the WhatsApp strings V2 flag, then on the iOS major version. onEnter, called once at the end
 * of onCreateView, shows the connection status text only when the shared migration state says the
 * restore flow can't proceed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.migrate.ui.wifi.QrCodeView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.InfoFooterView;

import java.util.function.Supplier;

public final class IosWhatsAppInstructionsFragment extends SetupFragment {
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/IosWhatsAppInstructionsFragment");

    public final Supplier nextClickListener = new LazyProvider(this, 18);
    protected GlifLayout layout;
    private TextView connectionStatusText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout glifLayout = (GlifLayout)
                inflater.inflate(R.layout.v030_fragment_ios_whatsapp_instructions, container, false);
        layout = glifLayout;

        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(experiments.newSpecLoader(203304));
        }

        LinearLayout qrLayoutWide = (LinearLayout) glifLayout.findViewById(R.id.qr_layout_wide);
        Context context = getContext();
        int layoutFlag = LayoutConfig.flag;
        if (DeviceUtil.isWideScreen(context)) {
            // Relative padding is applied only on wide screens, so the QR library path on narrow
            // screens shows the wide QR layout without it.
            QrCodeView.applyRelativePadding(qrLayoutWide, getResources());
        }
        if (DeviceUtil.isWideScreen(getContext()) || SetupFeatures.isUseQrcodesLibrary()) {
            QrCodeView qrCodeView = (QrCodeView) glifLayout.findViewById(R.id.wide_qr_code_view);
            // The QR view is refreshed only when the collapsing-in-weighted-parent config flag is
            // set.
            if (SetupFeatures.instance.getConfig().isFixQrCodeViewCollapsingInWeightedParent()) {
                qrCodeView.refresh();
            }
            qrCodeView.setContent("whatsapp-consumer://migration/android");
            View toolTip = glifLayout.findViewById(R.id.tool_tip);
            // The wide QR layout is shown and the tool tip hidden whenever the QR view is used.
            qrLayoutWide.setVisibility(View.VISIBLE);
            toolTip.setVisibility(View.GONE);
        } else {
            ImageView whatsappImage = (ImageView) glifLayout.findViewById(R.id.whatsapp_image);
            // Night mode selects the dark QR drawable; otherwise the light one is used.
            int imageResId = !isNightModeEnabled(getContext()) ? R.drawable.v030_qr_code : R.drawable.v030_qr_code_dark_mode;
            whatsappImage.setImageDrawable(getResources().getDrawable(imageResId, null));
        }
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder buttonNext = new ActionButtonBuilder(getContext());
        buttonNext.setText(R.string.do_it_later);
        buttonNext.clickListener = new ViewClickListener(this, 15);
        buttonNext.buttonType = 7;
        buttonNext.styleResId = 2132083628;
        // The do-it-later button is type 7 with a fixed style, handled by a ViewClickListener
        // built with 15, and added with addButton rather than as a primary or secondary button.
        buttonBar.addButton(buttonNext.build(), false);

        setTitleFromRes(layout, R.string.title_ios_whatsapp_instructions);

        GlifLayout layout2 = layout;
        // Only wide screens pass the instructions drawable to the layout.
        if (DeviceUtil.isWideScreen(getContext())) {
            layout2.G(getContext().getDrawable(R.drawable.v030_ios_whats_app_instructions));
        }
        GlifLayout layout3 = layout;
        int contentDescriptionResId = SetupFeatures.isEnableWhatsappStringsV2()
                ? R.string.a11y_no_transfer_section_header
                : R.string.description_ios_whatsapp_instructions;
        layout3.C(contentDescriptionResId);

        // The V2 flag wins over the version check: with the flag off, iOS 18 or later picks the v2
        // title and older versions the original one.
        int headerResId;
        if (SetupFeatures.isEnableWhatsappStringsV2()) {
            headerResId = R.string.v030_ios_whatsapp_instruction_header_title_v3;
        } else if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18)) {
            headerResId = R.string.v030_ios_whatsapp_instruction_header_title_v2;
        } else {
            headerResId = R.string.v030_ios_whatsapp_instruction_header_title;
        }

        // The accessibility description follows the same flag-then-version order, so it always
        // matches the chosen header.
        int headerContentDescriptionResId;
        if (SetupFeatures.isEnableWhatsappStringsV2()) {
            headerContentDescriptionResId = R.string.a11y_no_transfer_available_body;
        } else if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18)) {
            headerContentDescriptionResId = R.string.v030_ios_whatsapp_instruction_header_content_description_v2;
        } else {
            headerContentDescriptionResId = R.string.v030_ios_whatsapp_instruction_header_content_description;
        }

        // Wide screens hide header_text and show the header in the InfoFooterView instead; either
        // way the content description is set only when the greater-than accessibility fix flag is
        // on.
        if (DeviceUtil.isWideScreen(getContext())) {
            layout3.findViewById(R.id.header_text).setVisibility(View.GONE);
            InfoFooterView footerText = (InfoFooterView) layout3.findViewById(R.id.footer_text);
            footerText.setVisibility(View.VISIBLE);
            footerText.c(getString(headerResId));
            if (SetupFeatures.isFixGreaterThanAccessibilityContentDescription()) {
                footerText.setContentDescription(getString(headerContentDescriptionResId));
            }
        } else {
            TextView headerText = (TextView) layout3.findViewById(R.id.header_text);
            headerText.setText(headerResId);
            if (SetupFeatures.isFixGreaterThanAccessibilityContentDescription()) {
                headerText.setContentDescription(getString(headerContentDescriptionResId));
            }
        }
        // connectionStatusText must be found before onEnter reads it on the next line.
        connectionStatusText = (TextView) layout.findViewById(R.id.connection_status_text);
        onEnter();
        initScreenLogging(RestoreSetupUtils.toActivityName(25));
        return layout;
    }

    @Override
    public final void onEnter() {
        // With no state only a warning is logged and the status text keeps its inflated
        // visibility.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) LOGGER.atWarning().withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/IosWhatsAppInstructionsFragment", "onConnectionStatusChanged", 107, "IosWhatsAppInstructionsFragment.java")).log(
                "No state when connection status changed, we expect Activity to finish soon");
        } else {
            // canRestoreFlow false gives 0 (VISIBLE), so the status shows; true gives 8 (GONE).
            connectionStatusText.setVisibility(true != D2dMigrateState.findInstance().get().canRestoreFlow() ? 0 : 8);
        }
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IOS_WHATSAPP_INSTRUCTIONS;
    }
}
