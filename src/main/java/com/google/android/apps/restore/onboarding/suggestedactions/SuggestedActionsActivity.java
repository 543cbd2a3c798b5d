package com.google.android.apps.restore.onboarding.suggestedactions;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.google.android.apps.restore.R;
import unnamed.ComponentActivityBase22;
import unnamed.ComponentManager;
import unnamed.SuggestedActionsArgs;
import unnamed.SuggestedActionsArgsProvider;
import unnamed.SuggestedActionsListFragment;

/**
 * The onboarding screen of suggested actions. Its peer comes from the activity's component
 * (SuggestedActionsArgsProvider); the screen's own work is in no file of the first commit: it
 * shows the suggested-actions list (SuggestedActionsListFragment) with the intent's extras.
 */
public final class SuggestedActionsActivity extends ComponentActivityBase22 {
    private SuggestedActionsArgs peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((SuggestedActionsArgsProvider) generatedComponent()).args();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInject();
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.suggestion_container);
        setContentView(container);
        // A restored activity keeps the list that the fragment manager brings back.
        if (savedInstanceState == null) {
            SuggestedActionsListFragment list = new SuggestedActionsListFragment();
            Bundle extras = getIntent().getExtras();
            list.setArguments(extras == null ? new Bundle() : extras);
            getSupportFragmentManager().beginTransaction().replace(R.id.suggestion_container, list).commitNow();
        }
    }
}
