/*
 * Holds the export screen's state and turns user actions into coroutines. The constructor builds
 * `uiState` from a channelFlow producer shared into the given scope, then passes the export
 * service intent to `TracePropagator.q`. Each action method logs its name and hands a task object
 * to `runInScope`, which launches it in the same scope without waiting. `d` is the clear hook: it
 * reads the latest `uiState` and either stops the service, sends it a cancel action, or does
 * nothing.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.restore.osmigration.export.ExportService;
import com.google.android.gms.quickstart.XosLaunchParameters;

public final class ExportViewModel extends ClearableViewModel {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/ExportViewModel");
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/export/ExportViewModel");
    public final Context context;
    private final CoroutineScope scope;
    public final StateFlow uiState;
    public final Intent serviceIntent;
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/ExportViewModel");

    public ExportViewModel(Context context, CoroutineScope scope) {
        // Forces a `NullPointerException` on a null scope before any field is assigned.
        scope.getClass();
        this.context = context;
        this.scope = scope;
        // The same intent instance is reused in `d` to stop the service.
        this.serviceIntent = new Intent(context, ExportService.class);
        // With `Lazily` sharing, the producer starts at the first subscriber and keeps running in
        // `scope`. Until it emits, `getValue` returns `UnknownState`.
        this.uiState = FlowKt.stateIn(FlowKt.channelFlow(new ExportUiStateProducer(this, new CredentialsImportFunctions(13), null, 2)), scope, SharingStarted.Companion.getLazily(), UnknownState.INSTANCE);
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "<init>", 40, "ExportViewModel.kt")).v("init");
        TracePropagator.q(context, serviceIntent, true);
    }

    public final void initializeExport(XosLaunchParameters launchParams, long leaseExpirationMs) {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "initializeExport", 50, "ExportViewModel.kt")).v("initializeExport");
        // Returns at once. The handshake work runs later in the launched coroutine, with
        // `leaseExpirationMs` passed through unchanged.
        runInScope(new HandshakeStoreAction(launchParams, leaseExpirationMs, null, 1));
    }

    public final void changeUiStateToStartExport() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "changeUiStateToStartExport", 65, "ExportViewModel.kt")).v("changeUiStateToStartExport");
        // Like the other action methods, this only enqueues work. The number given to
        // `TaskRequest` selects which action the task performs.
        runInScope(new TaskRequest((Continuation) null, 10, (int[][]) null));
    }

    public final void onContinueFromPermissionScreen() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "onContinueFromPermissionScreen", 71, "ExportViewModel.kt")).v("onContinueFromPermissionScreen");
        runInScope(new TaskRequest((Continuation) null, 14, (char[][][]) null));
    }

    public final void confirmDataSelection() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "confirmDataSelection", 83, "ExportViewModel.kt")).v("confirmDataSelection");
        runInScope(new TaskRequest((Continuation) null, 11, (boolean[][]) null));
    }

    public final void cancelExport() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "cancelExport", 89, "ExportViewModel.kt")).v("cancelExport");
        runInScope(new TaskRequest((Continuation) null, 9, (short[][]) null));
    }

    public final void finishExport() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "finishExport", 95, "ExportViewModel.kt")).v("finishExport");
        runInScope(new TaskRequest((Continuation) null, 12, (float[][]) null));
    }

    public final void openAppDataScreen() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "openAppDataScreen", 101, "ExportViewModel.kt")).v("openAppDataScreen");
        runInScope(new TaskRequest((Continuation) null, 20, (char[][][]) null));
    }

    public final void openDataSelectorScreen() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "openDataSelectorScreen", 113, "ExportViewModel.kt")).v("openDataSelectorScreen");
        runInScope(new TaskRequest((Continuation) null, 16, (int[][][]) null));
    }

    public final void runInScope(Function2 block) {
        // Wraps the block together with this view model and launches it with `DEFAULT` start, so
        // it is scheduled immediately. The returned `Job` is dropped, so callers can neither await
        // nor cancel a single action.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(this, block, null, 3));
    }

    @Override
    protected final void d() {
        ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "onCleared", 139, "ExportViewModel.kt")).v("onCleared");
        // The current value is cast to `CustomD2DProtos`, so the states checked below must be
        // subtypes of it.
        CustomD2DProtos currentState = (CustomD2DProtos) this.uiState.getValue();
        // With no state there is nothing to decide, and the service is left as it is.
        if (currentState == null) {
            return;
        }
        // In idle or QR states the service is stopped directly through the intent built in the
        // constructor.
        if (currentState instanceof IdleUiState || currentState instanceof ExportStateQrIntent) {
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "onCleared", 142, "ExportViewModel.kt")).y("Stopping the service because the UI state is %s", currentState);
            this.context.stopService(this.serviceIntent);
        } else if (currentState instanceof ExportingState) {
            ((LogBuilder) logger.c().l("com/google/android/apps/restore/osmigration/export/ExportViewModel", "onCleared", 145, "ExportViewModel.kt")).v("UI cleared in Connecting state, requesting cancellation via intent.");
            // While exporting, the service is not stopped. A cancel action intent is sent instead,
            // so the service handles the cancellation itself. Any other state leaves the service
            // untouched.
            TracePropagator.q(this.context, new Intent(this.context, ExportService.class).setAction("com.google.android.apps.restore.osmigration.export.ACTION_CANCEL_MIGRATION"), true);
        }
    }
}
