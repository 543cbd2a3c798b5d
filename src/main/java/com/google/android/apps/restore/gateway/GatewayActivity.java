package com.google.android.apps.restore.gateway;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ComponentManager;
import unnamed.PageRouterProvider;

/**
 * The setup wizard's entry: the manifest's gateway aliases (one per page, named as the keys of
 * ActivityComponent2.createPageRouter, each for the wizard actions of its page) start it, and it
 * routes the intent through its activity component's page router, which opens the page or ends
 * with a result.
 */
public final class GatewayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ((PageRouterProvider) new ComponentManager(this).generatedComponent()).createPageRouter().route();
        }
    }
}
