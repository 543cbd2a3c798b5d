package unnamed;

import android.accounts.Account;
import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

public class SetupViewModel extends anx {
    public Account account;
    public final Application application;
    public final tfh dispatcher;
    public final ScheduledExecutorService executor;
    public final PlaySetupServiceClient settings;
    public final tsn state;
    public final tsp stateFlow;
    public final tmd scope;

    public SetupViewModel(Application application, tfh coroutineContext, tmd coroutineScope, ScheduledExecutorService scheduledExecutorService, PlaySetupServiceClient playSetupServiceClient) {
        this.application = application;
        this.dispatcher = coroutineContext;
        this.scope = coroutineScope;
        this.executor = scheduledExecutorService;
        this.settings = playSetupServiceClient;
        // The state starts as EmptyState; state and stateFlow are the same object.
        this.stateFlow = tsq.a(EmptyState.INSTANCE);
        this.state = this.stateFlow;
    }

    /**
     * A reset publishes EmptyResult, a different object from the initial EmptyState.
     */
    protected final void resetState() {
        stateFlow.e(EmptyResult.INSTANCE);
    }
}
