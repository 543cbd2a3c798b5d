/*
 * Holds the setup dependencies and a state flow that starts as EmptyState. resetState writes
 * EmptyResult, a different class, so a reset state can be told apart by type from the initial one.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.accounts.Account;
import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

public class SetupViewModel extends ClearableViewModel {
    /**
     * Public and mutable, and not set by the constructor, so it stays null until assigned.
     */
    public Account account;
    public final Application application;
    public final CoroutineContext dispatcher;
    public final ScheduledExecutorService executor;
    public final PlaySetupServiceClient settings;
    public final StateFlow state;
    public final MutableStateFlow stateFlow;
    public final CoroutineScope scope;

    public SetupViewModel(Application application, CoroutineContext coroutineContext, CoroutineScope coroutineScope, ScheduledExecutorService scheduledExecutorService, PlaySetupServiceClient playSetupServiceClient) {
        this.application = application;
        this.dispatcher = coroutineContext;
        this.scope = coroutineScope;
        this.executor = scheduledExecutorService;
        this.settings = playSetupServiceClient;
        this.stateFlow = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
        // state is the same object as stateFlow, exposed under the read-only StateFlow type.
        this.state = this.stateFlow;
    }

    protected final void resetState() {
        stateFlow.setValue(EmptyResult.INSTANCE);
    }
}
