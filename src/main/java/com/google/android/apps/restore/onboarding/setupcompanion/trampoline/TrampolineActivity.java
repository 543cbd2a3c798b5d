package com.google.android.apps.restore.onboarding.setupcompanion.trampoline;

import android.os.Bundle;
import unnamed.ComponentActivityBase2;
import unnamed.ComponentManager;
import unnamed.ContactsIdMapper;
import unnamed.ComponentEntryPoint;
import unnamed.SetupCompanionNode;

/**
 * The setup companion's trampoline, which hands on to the companion flow through SetupCompanionNode
 * (the companion's action, which setup's gateway opens). Its peer comes from the activity's
 * component (ComponentEntryPoint).
 */
public final class TrampolineActivity extends ComponentActivityBase2 {
    private ContactsIdMapper peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeInject();
        super.onCreate(savedInstanceState);
        // guess: the trampoline hands on to the companion through its node (the companion's action, with the caller's
        // setup arguments and trigger source), and ends
        SetupCompanionNode node = new SetupCompanionNode();
        startActivity(node.createIntent(this, node.extractArgument(getIntent())));
        finish();
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((ComponentEntryPoint) generatedComponent()).getContactsIdMapper();
        }
    }
}
