package com.google.android.apps.restore.onboarding.bestofgoogleai;

import android.os.Bundle;
import unnamed.BestOfGoogleAiFragment;
import unnamed.ComponentActivityBase;
import unnamed.ComponentManager;
import unnamed.BestOfGoogleAiComponent;
import unnamed.BestOfGoogleAiEntryPoint;
import unnamed.FragmentUtils;

/**
 * The onboarding screen of the assistant's AI features. Its peer comes from the activity's
 * component (BestOfGoogleAiEntryPoint); it shows the promo cards' fragment (BestOfGoogleAiFragment),
 * whose button ends it with the OK result (ClickHandler case 13).
 */
public final class BestOfGoogleAiActivity extends ComponentActivityBase {
    private BestOfGoogleAiComponent peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeInject();
        super.onCreate(savedInstanceState);
        // guess: the screen is the promo cards' fragment (its presenter's button ends it with OK), as the content
        if (savedInstanceState == null) {
            BestOfGoogleAiFragment fragment = new BestOfGoogleAiFragment();
            FragmentUtils.prepareFragment(fragment);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((BestOfGoogleAiEntryPoint) generatedComponent()).getComponent2();
        }
    }
}
