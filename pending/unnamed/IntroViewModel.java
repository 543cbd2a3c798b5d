package unnamed;

import android.content.Context;

public final class IntroViewModel extends ViewModelBase {
    public final MutableFlag stateFlow;
    public final BlockerState uiState;
    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/restoreanytime/intro/IntroViewModel");
    private final CoroutineContextHolder coroutineContext;
    public final ConsentStateStore previousRestoreSettings;
    public final WhatsappImportStatusManager restoreInfoSource;

    public IntroViewModel(CoroutineScope parentCoroutineScope, CoroutineContextHolder coroutineContext1, ConsentStateStore previousRestoreSettings1, WhatsappImportStatusManager whatsappImportStatusManager, Context context) {
        super();
        parentCoroutineScope.getClass();
        coroutineContext1.getClass();
        previousRestoreSettings1.getClass();

        this.coroutineContext = coroutineContext1;
        this.previousRestoreSettings = previousRestoreSettings1;
        this.restoreInfoSource = whatsappImportStatusManager;
        this.stateFlow = FlagFactory.create(new RestoreState(false, false, "", false, false));
        this.uiState = new ReadOnlyStateFlow(this.stateFlow, null);
        CoroutineContexts.launch(parentCoroutineScope, this.coroutineContext, 0, new FetchRestoreInfoContinuation(this, context, (Continuation) null), 2);
    }
}
