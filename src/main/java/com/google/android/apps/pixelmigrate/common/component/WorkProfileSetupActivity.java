/*
 * Hosts the work profile setup screen as a fragment inside a setup-wizard-themed activity and
 * turns the user's choice into an activity result: accept gives -1 (RESULT_OK) and decline gives
 * 1. When aojContracts.canUseCacheFallback() is true, onCreate validates the launching intent
 * through resultContracts, and the result is later delivered through that same object instead of
 * through setResult and finish.
 */
package com.google.android.apps.pixelmigrate.common.component;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.BaseInjectedActivity;
import unnamed.ThemeUtils;
import unnamed.ActionListener2;
import unnamed.WorkProfileSetupFragment2;
import unnamed.ThemeSetupHelper;
import unnamed.ContactsIdMapper;
import unnamed.D2dContracts;
import unnamed.LoggingHelper2;
import unnamed.WorkProfileRestoreNode;
import unnamed.ErrorMapper;
import unnamed.ProxyHolder;
import unnamed.VisualElement;
import unnamed.LogBuilder;
import unnamed.GoogleClassNameLogger;

public class WorkProfileSetupActivity extends BaseInjectedActivity implements ActionListener2 {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/common/component/WorkProfileSetupActivity");
    /**
     * No code here assigns these three fields, yet onCreate and finishWithResult dereference them,
     * so they must be set before onCreate runs.
     */
    public ThemeSetupHelper activityInjector;
    public ProxyHolder aojContracts;
    public LoggingHelper2 interactionLogger;
    private final WorkProfileRestoreNode resultContracts = new WorkProfileRestoreNode();

    /**
     * In the fallback branch, the code is mapped through ErrorMapper.toResult and delivered by
     * resultContracts, and finish is not called here. Otherwise, the plain Activity result is set
     * and the activity finishes itself.
     */
    private final void finishWithResult(int i) {
        if (this.aojContracts.canUseCacheFallback()) {
            ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/common/component/WorkProfileSetupActivity", "finishWithResult", 84, "WorkProfileSetupActivity.java")).v("Using AOJ contracts to handle API calls");
            this.resultContracts.setResult(ErrorMapper.toResult(i)).deliverTo(this);
            return;
        }
        setResult(i);
        finish();
    }

    @Override // unnamed.ActionListener2
    public final void onAccept() {
        finishWithResult(-1);
    }

    @Override // unnamed.ActionListener2
    public final void onDecline() {
        finishWithResult(1);
    }

    @Override // android.app.Activity
    protected final void onApplyThemeResource(Resources.Theme theme, int i, boolean z) {
        // applyTheme runs before super, so its changes are already in the theme when the resource
        // is applied.
        ThemeUtils.applyTheme(theme, this);
        super.onApplyThemeResource(theme, i, z);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activityInjector.setSetupWizardTheme(this);
        if (ProxyHolder.isFeatureEnabled()) {
            LoggingHelper2 logHelper = this.interactionLogger;
            VisualElement visualElement = ContactsIdMapper.forId(203329);
            visualElement.addMetadata(D2dContracts.defaultMetadata());
            logHelper.logVisualElement(this, visualElement);
        }
        if (this.aojContracts.canUseCacheFallback()) {
            this.resultContracts.validate(this, getIntent());
        }
        // The transaction is built only on first creation; after recreation, the FragmentManager
        // restores the fragment from the saved state itself.
        if (bundle == null) {
            FragmentManager fragmentManager = bE();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.n(android.R.id.content, new WorkProfileSetupFragment2(), null);
            fragmentTransaction.i(false, true);
        }
    }
}
