package com.google.android.apps.restore.headstart;

import unnamed.ComponentManager;
import unnamed.HeadStartActivityComponent;
import unnamed.HeadStartHost;
import unnamed.HeadStartRootBase;

/**
 * The head-start flow's root activity. Its host (activity and metrics launcher, used by
 * HeadStartCallbacks) comes from the activity's component (HeadStartActivityComponent); the
 * screen's own work is in no file of the first commit.
 */
public final class HeadStartRootActivity extends HeadStartRootBase {
    private HeadStartHost host;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the host from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (host == null) {
            host = ((HeadStartActivityComponent) generatedComponent()).getHost();
        }
    }
}
