/*
 * Shows a welcome screen in the setup wizard theme. The theme is applied both when theme resources
 * are applied and again in onCreate through the injector. onCreate inflates the layout and swaps
 * the description text and header animation when DeviceUtil.useAlternateContent is true. It then
 * installs a primary Next button and, if the backup flag is on, logs a screen metric. Both public
 * helper fields must be assigned before onCreate runs, because it uses them without null checks.
 */
package com.google.android.apps.pixelmigrate.common.component;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.pixelmigrate.R;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import unnamed.AnimatedIconHelper;
import unnamed.ButtonBar;
import unnamed.ActionButtonBuilder;
import unnamed.BackupFlagHolder;
import unnamed.DeviceUtil;
import unnamed.DispatchingClickListener;
import unnamed.RestoreSetupUtils;
import unnamed.ResourceConstants;
import unnamed.SetupActivity;
import unnamed.SetupLogger;
import unnamed.ThemeSetupHelper;
import unnamed.ThemeUtils;

/**
 * Activity to show the welcome text for Android switchers status screen.
 */

public class IosSetupActivity extends SetupActivity {

    /**
     * Used in onCreate to apply the setup wizard theme, so it must be set first.
     */
    public ThemeSetupHelper injector;
    public AnimatedIconHelper templateHelper;

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int resourceId, boolean first) {
        // Applied before the superclass handles the theme resource.
        ThemeUtils.applyTheme(theme, this);
        super.onApplyThemeResource(theme, resourceId, first);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector.setSetupWizardTheme(this);
        setContentView(R.layout.ios_transfer_activity);
        GlifLayout layout = findViewById(R.id.setup_welcome_layout);
        int defaultValue = ResourceConstants.defaultValue;
        // Replaces the standard Android description with the wireless one; the same check picks
        // the header animation below.
        if (DeviceUtil.useAlternateContent(this)) {
            layout.findViewById(R.id.welcome_description_text_android).setVisibility(View.GONE);
            layout.findViewById(R.id.welcome_truly_wireless_description)
                    .setVisibility(View.VISIBLE);
        }

        // Alternate content gets animated_faster_dark as the header icon, and all other devices
        // get faster_light.
        templateHelper.setAnimatedIcon(layout, R.style.IosTransfer_Header_Text,
                DeviceUtil.useAlternateContent(this) ? R.drawable.animated_faster_dark :
                        R.drawable.faster_light);

        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        // Clicks on the Next button are routed through this listener, which is built with this
        // activity.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 8);
        ActionButtonBuilder builder = new ActionButtonBuilder(this);
        builder.setText(R.string.next);
        builder.listener = dispatchingClickListener;
        builder.buttonType = 5;
        builder.theme = R.style.SuwGlifButton_Primary;
        buttonBar.setPrimaryButton(builder.build());

        // Log the screen metric when enabled.
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            // The same activity name, built from RestoreSetupUtils.toActivityName(23), is used for
            // both the screen key and the metric.
            SetupLogger.getInstance(this).logMetric(
                    ScreenKey.of(RestoreSetupUtils.toActivityName(23)
                            , this), SetupMetric.a(
                            RestoreSetupUtils.toActivityName(23)));
        }
    }
}
