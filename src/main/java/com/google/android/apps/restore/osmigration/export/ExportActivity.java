package com.google.android.apps.restore.osmigration.export;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.quickstart.XosLaunchParameters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.BackPressCallback3;
import unnamed.BackPressedCallback;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.ExportActivityPeer;
import unnamed.ExportActivityPeerProvider;
import unnamed.HandlerContinuation;
import unnamed.ViewModelFactories;

/**
 * The screen of an export to another device. Its peer shows one fragment for each UI state of
 * the export service: while the activity is started, the view model's UI state is collected and
 * each new state places its fragment in the container.
 */
public final class ExportActivity extends FragmentActivity implements ComponentHolder2 {
    private final ComponentManager componentManager = new ComponentManager(this);
    private ExportActivityPeer peer;
    /** Steps back from the app-data and notes-app screens to the data selector; on only there. */
    private BackPressedCallback backToSelector;
    private BackPressCallback3 backPress;

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public Object getComponentManager() {
        return componentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer = ((ExportActivityPeerProvider) generatedComponent()).getExportActivityPeer();
        setContentView(com.google.android.apps.restore.R.layout.export_activity);
        backToSelector = new BackPressedCallback(peer);
        backPress = new BackPressCallback3(peer);
        BuildersKt.launch(peer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HandlerContinuation(peer, backToSelector, (Continuation) null, 0));
        // The export gateway forwards the QR session's launch parameters and the export session's id
        // (ExportGatewayHandler); a new start hands them to the export service.
        XosLaunchParameters launchParameters = getIntent().getParcelableExtra("xos-params");
        if (savedInstanceState == null && launchParameters != null) {
            peer.getViewModel().initializeExport(launchParameters, getIntent().getLongExtra("xos-export-session-id", -1L));
        }
    }

    /**
     * The screen's injected view model (ExportViewModel) is built from the app graph (Hilt's
     * view-model factory, AppComponent.viewModelProvider); other view models as inherited.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onBackPressed() {
        if (backToSelector != null && backToSelector.isEnabled()) {
            backToSelector.b();
        } else if (backPress != null) {
            backPress.b();
        } else {
            super.onBackPressed();
        }
    }
}
