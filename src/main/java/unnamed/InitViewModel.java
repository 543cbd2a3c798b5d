/*
 * Holds the results of quick start initialization for the screen: a boolean state flow, plus
 * restoreConfig, restoreInfo, lastRequestTime, pendingStep and inited, which InitCompleteHandler
 * reads. Construction launches a coroutine on the given scope and dispatcher right away, so work
 * starts before any caller asks for it.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class InitViewModel extends ViewModelBase {

    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/qs/init/InitViewModel");

    private final CoroutineScope scope;
    private final CoroutineContext dispatcher;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public TransferMessage restoreConfig;
    public RestoreInfo restoreInfo;
    public long lastRequestTime;
    public int pendingStep;
    public boolean inited;
    public final Initializer initializer;

    public InitViewModel(CoroutineScope scope, CoroutineContext dispatcher, CoroutineContext ioDispatcher, ConsentStateStore consentStore, TargetClient targetClient, PhenotypeSyncImpl phenotypeSync, Initializer initializer) {
        super();
        // Six arguments are null-checked; initializer is stored without a check.
        scope.getClass();
        dispatcher.getClass();
        ioDispatcher.getClass();
        consentStore.getClass();
        targetClient.getClass();
        phenotypeSync.getClass();
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.initializer = initializer;
        // state is a read-only view of mutableState, which starts at FALSE.
        this.mutableState = FlagFactory.create(Boolean.FALSE);
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Default messages mean readers never see null before real values are assigned.
        TransferMessage transferMsg = TransferMessage.defaultInstance;
        transferMsg.getClass();
        this.restoreConfig = transferMsg;
        RestoreInfo restoreInfo = RestoreInfo.DEFAULT_INSTANCE;
        restoreInfo.getClass();
        this.restoreInfo = restoreInfo;
        // Stays -1 until assigned; InitCompleteHandler passes it on as a session id.
        this.lastRequestTime = -1L;
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new MergedSuspendLambda(this, null, 10));
    }
}
