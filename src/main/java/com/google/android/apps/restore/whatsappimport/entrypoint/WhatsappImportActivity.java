package com.google.android.apps.restore.whatsappimport.entrypoint;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.WhatsappImportActivityComponent;
import unnamed.WhatsappImportActivityPeer;

/**
 * The WhatsApp import entry screen (GatewayRedirector3 redirects to it). Its peer comes from the
 * activity's component (WhatsappImportActivityComponent) when it is created; no start-up step of
 * LifecycleStepRunner names this class. The screen's own work is in no file of the first commit.
 */
public final class WhatsappImportActivity extends FragmentActivity implements ComponentHolder2 {
    private volatile ComponentManager componentCache;
    private final Object lock = new Object();
    private WhatsappImportActivityPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager().bD();
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = new ComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            peer = ((WhatsappImportActivityComponent) generatedComponent()).createPeer();
        }
        super.onCreate(savedInstanceState);
        componentManager().e();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().d();
    }
}
