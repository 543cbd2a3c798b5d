/*
 * Builds a setup screen whose body depends on whether the device is a tablet and on the reported
 * IosMajorVersion. onCreateView inflates the layout into glifLayout and sets an animated header.
 * It then fills one of four bodies: on tablets, a bullet or footer text for at least IOS_14 or a
 * QR code for older versions; on other devices, an image and text whose content also depends on
 * the version. After that it adds a single forward button, attaches a spec loader when a feature
 * is on, picks the title from the migration state and starts screen logging. Two small helpers
 * pick string resources by whether the version is at least IOS_18.
 */
package unnamed;

import android.content.Context;
import java.util.function.Supplier;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.pixelmigrate.migrate.ui.wifi.QrCodeView;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;
import com.google.android.setupdesign.view.InfoFooterView;

import java.util.Optional;

import java.util.function.Supplier;

public final class MessagesDeregistrationFragment extends HiltFragmentRestoreBase {
    /**
     * Must be assigned before onCreateView runs, since setAnimatedIcon is called on it without a
     * null check.
     */
    public AnimatedIconHelper headerController;
    public final Supplier clickSupplier = new LazyProvider(this, 15);
    /**
     * Holds the root from the most recent onCreateView; each call replaces it, and every later
     * step of that call reads from it.
     */
    protected GlifLayout glifLayout;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.glifLayout = (GlifLayout) layoutInflater.inflate(2131624028, viewGroup, false);
        Context context = this.requireContext();
        int resourceConstant = BuildConstants.RESOURCE_CONSTANT;
        // Non-tablets get the first drawable and tablets the second, because the test is true !=
        // isTablet.
        int i = true != DeviceUtil.isTablet(context) ? 2131231223 : 2131230990;
        this.headerController.setAnimatedIcon(this.glifLayout, 2131951669, i);
        boolean isTablet = DeviceUtil.isTablet(this.requireContext());
        GlifLayout inflate = this.glifLayout;
        if (isTablet) {
            inflate.findViewById(2131427691).setVisibility(View.GONE);
            inflate = this.glifLayout;
            if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
                inflate.findViewById(2131427692).setVisibility(View.VISIBLE);
                if (SetupFeatures.instance.getConfig().isEnableImessageDeregistrationExpressiveV2()) {
                    BulletPointView bulletPointView = (BulletPointView) inflate.findViewById(2131427694);
                    bulletPointView.setVisibility(View.VISIBLE);
                    // The visible text comes from getDescriptionResId, while the content
                    // description below uses createContextWrapper(), a separate string chosen by
                    // the same IOS_18 test.
                    bulletPointView.c(getText(getDescriptionResId()));
                    bulletPointView.b(getText(2132017536));
                    if (SetupFeatures.isFixGreaterThanAccessibilityContentDescription()) {
                        bulletPointView.setContentDescription(this.createContextWrapper() + "\n\n" + this.getString(2132017536));
                    }
                } else {
                    InfoFooterView infoFooterView = (InfoFooterView) inflate.findViewById(2131427695);
                    infoFooterView.setVisibility(View.VISIBLE);
                    // The two texts are joined with a blank line, the same separator used for the
                    // content description.
                    infoFooterView.c(TextUtils.concat(getText(getDescriptionResId()), "\n\n", getText(2132017536)));
                    if (SetupFeatures.isFixGreaterThanAccessibilityContentDescription()) {
                        infoFooterView.setContentDescription(this.createContextWrapper() + "\n\n" + this.getString(2132017536));
                    }
                }
            } else {
                // Older iOS versions: show a QR code that opens the Messages settings on the iPhone.
                inflate.findViewById(2131427693).setVisibility(View.VISIBLE);
                QrCodeView qrCodeView = (QrCodeView) inflate.findViewById(2131427903);
                if (SetupFeatures.isSEnabled()) {
                    qrCodeView.refresh();
                }
                QrCodeView.applyRelativePadding((LinearLayout) inflate.findViewById(2131427690), this.getResources());
                qrCodeView.setContent("prefs:root=MESSAGES");
            }
        } else {
            ImageView imageView = (ImageView) inflate.findViewById(2131427696);
            TextView textView = (TextView) inflate.findViewById(2131427894);
            if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
                // Passing a null theme to getDrawable loads the drawable without applying any
                // theme.
                imageView.setImageDrawable(this.getResources().getDrawable(2131231210, null));
                textView.setText(getDescriptionResId());
                if (SetupFeatures.isFixGreaterThanAccessibilityContentDescription()) {
                    textView.setContentDescription(this.createContextWrapper());
                }
                inflate.findViewById(2131427895).setVisibility(View.GONE);
            } else {
                // Night mode picks the second drawable and day mode the first; in this branch
                // only, the image also gets its own content description.
                imageView.setImageDrawable(this.getResources().getDrawable(true != this.isNightModeEnabled(this.getContext()) ? 2131231212 : 2131231209, null));
                imageView.setContentDescription(this.getContext().getText(2132017826));
                textView.setText(2132017537);
                inflate.findViewById(2131427895).setVisibility(View.VISIBLE);
            }
        }
        GlifAccessor glifAccessor = this.glifLayout.k(GlifAccessor.class);
        // Everything set on the builder is set before build(), so the single button that is added
        // carries this text, click listener, style and theme.
        final ButtonBuilder forwardButtonBuilder = new ButtonBuilder(this.getContext());
        forwardButtonBuilder.setText(2132017887);
        forwardButtonBuilder.clickListener = new ViewClickListener(this, 12);
        forwardButtonBuilder.buttonStyle = 4;
        forwardButtonBuilder.buttonTheme = 2132083627;
        glifAccessor.addButton(forwardButtonBuilder.build());
        if (ProxyHolder.isFeatureEnabled()) {
            // Added only when the ProxyHolder feature is enabled.
            this.glifLayout.g(this.experiments.newSpecLoader(203302));
        }
        inflate = this.glifLayout;
        // The title depends on whether a present migration state reports itself as aborted.
        Optional optional = D2dMigrateState.findInstance();
        Optional optional2;
        if (true == optional.isPresent()) {
            // Example: a present state whose isAborted() is true gives Optional(TRUE) and title
            // 2132017808; an absent state reuses the empty Optional, so orElse yields FALSE and
            // the title is 2132017545.
            optional2 = Optional.ofNullable(Boolean.valueOf(((D2dMigrateState) optional.get()).isAborted()));
        } else {
            optional2 = optional;
        }
        int titleResId;
        if (((Boolean) optional2.orElse(Boolean.FALSE)).booleanValue()) {
            titleResId = 2132017808;
        } else {
            titleResId = 2132017545;
        }
        this.setTitleFromRes(inflate, titleResId);
        this.initScreenLogging(RestoreSetupUtils.toActivityName(21));
        return this.glifLayout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IMESSAGE_DEREGISTRATION;
    }

    /**
     * Returns the accessibility text used with the description: at least IOS_18 picks 2132017544,
     * otherwise 2132017542.
     */
    private final String createContextWrapper() {
        int resId;
        if (true == IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18)) {
            resId = 2132017544;
        } else {
            resId = 2132017542;
        }
        return this.getString(resId);
    }

    /**
     * Static because it reads only the version helper; at least IOS_18 gives 2132017543, older
     * versions 2132017541.
     */
    private static final int getDescriptionResId() {
        int resId;
        if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18)) {
            resId = 2132017543;
        } else {
            resId = 2132017541;
        }
        return resId;
    }
}
