package com.google.android.apps.restore.headstart;

import android.os.Bundle;
import android.widget.FrameLayout;
import unnamed.AccountId;
import unnamed.ComponentManager;
import unnamed.HeadStartActivityComponent;
import unnamed.HeadStartCallbacks;
import unnamed.HeadStartHost;
import unnamed.HeadStartRootBase;
import unnamed.AccountChange;

/**
 * The head-start flow's root activity. Its host (activity and metrics launcher, used by
 * HeadStartCallbacks) comes from the activity's component (HeadStartActivityComponent); the
 * screen's own work is in no file of the first commit: the activity holds the container where
 * HeadStartCallbacks puts the account's screen, and chooses the account as its account controller
 * would.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInject();
        FrameLayout container = new FrameLayout(this);
        container.setId(2131427946);
        setContentView(container);
        // guess: the account controller (in no file) takes the account that the intent names (its "account_id" extra,
        // as the gateway's redirect puts it) and tells HeadStartCallbacks: that account's screen, or, with none, the
        // flow's start. A restored activity keeps the screen that the fragment manager brings back.
        if (savedInstanceState == null) {
            HeadStartCallbacks callbacks = new HeadStartCallbacks(host);
            int accountId = getIntent().getIntExtra("account_id", -1);
            if (accountId >= 0) {
                callbacks.d(new AccountChange(AccountId.of(accountId)));
            } else {
                callbacks.c();
            }
        }
    }
}
