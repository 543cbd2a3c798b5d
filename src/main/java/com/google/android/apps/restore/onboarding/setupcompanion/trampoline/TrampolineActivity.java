package com.google.android.apps.restore.onboarding.setupcompanion.trampoline;

import unnamed.ComponentActivityBase2;
import unnamed.ComponentManager;
import unnamed.ContactsIdMapper;
import unnamed.ComponentEntryPoint;

/**
 * The setup companion's trampoline, which hands on to the companion flow. Its peer comes from the
 * activity's component (ComponentEntryPoint); the screen's own work is in no file of the first
 * commit.
 */
public final class TrampolineActivity extends ComponentActivityBase2 {
    private ContactsIdMapper peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((ComponentEntryPoint) generatedComponent()).getContactsIdMapper();
        }
    }
}
