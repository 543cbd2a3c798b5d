package com.google.android.apps.restore.osmigration.export;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ActivityComponent2;
import unnamed.AppComponent;
import unnamed.BackPressCallback3;
import unnamed.BackPressedCallback;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.ExportActivityPeer;
import unnamed.ExportActivityPeerProvider;
import unnamed.ExportViewModel;
import unnamed.HandlerContinuation;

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
    }

    /**
     * The screen's injected view model (ExportViewModel) is built from the app graph, as the
     * generated activity base hands it to the default factory; other view models as inherited.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        AppComponent app = ((ActivityComponent2) generatedComponent()).appComponent;
        ViewModelProvider.Factory inherited = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == ExportViewModel.class) {
                    // guess: the view model's scope is the app's scope
                    return modelClass.cast(new ExportViewModel((Context) app.context.get(), (CoroutineScope) app.coroutineScopeProvider.get()));
                }
                return inherited.create(modelClass);
            }
        };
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
