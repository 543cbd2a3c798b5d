/*
 * Holds the intro screen's restore state: a mutable flow seeded with an all-false RestoreState
 * with an empty name, exposed read-only as uiState. The constructor fills it by launching a
 * FetchRestoreInfoContinuation in the given scope and context. Observers see the default first,
 * then the fetched state once the coroutine publishes it.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;

public final class IntroViewModel extends ViewModelBase {
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;
    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/restoreanytime/intro/IntroViewModel");
    private final CoroutineContext coroutineContext;
    public final ConsentStateStore previousRestoreSettings;
    public final WhatsappImportStatusManager restoreInfoSource;

    public IntroViewModel(CoroutineScope parentCoroutineScope, CoroutineContext coroutineContext1, ConsentStateStore previousRestoreSettings1, WhatsappImportStatusManager whatsappImportStatusManager, Context context) {
        super();
        parentCoroutineScope.getClass();
        coroutineContext1.getClass();
        previousRestoreSettings1.getClass();

        this.coroutineContext = coroutineContext1;
        this.previousRestoreSettings = previousRestoreSettings1;
        this.restoreInfoSource = whatsappImportStatusManager;
        // The flow must exist before the launch below, because the coroutine writes its result
        // into stateFlow.
        this.stateFlow = FlagFactory.create(new RestoreState(false, false, "", false, false));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        // The fetch starts during construction, so every new view model triggers one read of the
        // settings.
        BuildersKt.launch(parentCoroutineScope, this.coroutineContext, CoroutineStart.DEFAULT, new FetchRestoreInfoContinuation(this, context, (Continuation) null));
    }
}
