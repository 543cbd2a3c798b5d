package com.google.android.apps.restore.whatsappimport.entrypoint;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.google.android.apps.restore.R;
import unnamed.AnimatedPromptFragment;
import unnamed.FragmentUtils;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.WhatsappImportActivityComponent;
import unnamed.WhatsappImportActivityPeer;

/**
 * The WhatsApp import entry screen (GatewayRedirector3 redirects to it). Its peer comes from the
 * activity's component (WhatsappImportActivityComponent) when it is created; no start-up step of
 * LifecycleStepRunner names this class. On a fresh start it shows the WhatsApp import fragment
 * (AnimatedPromptFragment), whose peer shows the prompt and starts the import or cancels it
 * (ActionClickListener2 cases 18 and 19).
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
        setContentView(R.layout.whatsapp_import_activity);
        // On recreation the fragment manager restores the fragment; adding another would stack a duplicate.
        if (savedInstanceState == null) {
            AnimatedPromptFragment fragment = new AnimatedPromptFragment();
            FragmentUtils.prepareFragment(fragment);
            getSupportFragmentManager().beginTransaction().add(R.id.whatsapp_import_fragment_container, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().d();
    }
}
