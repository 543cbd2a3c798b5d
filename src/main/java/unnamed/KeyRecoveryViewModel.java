/*
 * Holds the shared state and collaborators that the key recovery coroutines in this package read
 * during recovery. Those coroutines run their work on dispatcher through withContext and read the
 * lateinit state through getState. They report outcomes through recordRecoveryStatus, which hands
 * them to ProcessRecoveryResultCoroutine. Each observable is created with 0 and is exposed a
 * second time under a Flow-named field that refers to the same object. onCleared shuts down the
 * MigrateHelperConnection that the fallback path uses.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.Application;

public final class KeyRecoveryViewModel extends ViewModelBase {
    public static final Logger3 logger;
    /**
     * Both lazies create their value on the first getValue; getLockState forces the lock-state one
     * and casts it to VersionCache.
     */
    public final Lazy lazyKeyState;
    public final VersionCache getLockState() {
        return (VersionCache) lazyLockState.getValue();
    }

    private final Lazy lazyLockState;
    public final Application application;
    public final AndroidBackupClearcutLogger settings;
    public final CoroutineScope viewModelScope;
    public final CoroutineContext dispatcher;
    public final KeyRetrievalClient keyClient;
    /**
     * Despite its name, this holds the KeyRecoveryService that the key retrieval client connects
     * to and sends key requests through. The MigrateHelperConnection used by the fallback is
     * cloudRestoreClient.
     */
    public final KeyRecoveryService migrateHelperConnection;
    public final AppFetcherHelper appFetcherHelper;
    public final MigrateHelperConnection cloudRestoreClient;
    public final MutableObservable keyRecoveryStatus;
    public final LiveDataObservable keyRecoveryStatusFlow;
    public final MutableObservable keyRecoveryResult;
    public final LiveDataObservable keyRecoveryResultFlow;
    public final MutableObservable keyRecoveryError;
    public final LiveDataObservable keyRecoveryErrorFlow;
    /**
     * lateinit: this must be assigned before any recovery coroutine runs, because they read its
     * total and state fields through getState.
     */
    public RestoreProgress state;
    /** The running handling of a key recovery result, replaced by each new result. */
    public Job recoveryResultJob;
    /** The running key recovery attempt, replaced by each new attempt. */
    public Job keyRecoveryJob;
    public CoroutineDispatcher dispatcherIo;
    public CoroutineDispatcher dispatcherMain;

    public final RestoreProgress getState() {
        RestoreProgress st = this.state;
        if (st == null) {
            // The Kotlin intrinsic always throws, so getState never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("state");
            st = null;
        }
        return st;
    }

    public KeyRecoveryViewModel(Application application, AndroidBackupClearcutLogger settings, CoroutineScope viewModelScope, CoroutineContext dispatcher, KeyRetrievalClient keyClient, KeyRecoveryService migrateConnection, AppFetcherHelper appFetcherHelper, MigrateHelperConnection cloudRestoreConnection) {
        super();
        this.application = application;
        this.settings = settings;
        this.viewModelScope = viewModelScope;
        this.dispatcher = dispatcher;
        this.keyClient = keyClient;
        this.migrateHelperConnection = migrateConnection;
        this.appFetcherHelper = appFetcherHelper;
        this.cloudRestoreClient = cloudRestoreConnection;

        lazyKeyState = LazyKt.lazy(new DelegatingSupplier(this, 0));
        lazyLockState = LazyKt.lazy(new LockStateInitializer(1));

        keyRecoveryStatus = new MutableObservable(0);
        keyRecoveryStatusFlow = keyRecoveryStatus;
        keyRecoveryResult = new MutableObservable(0);
        keyRecoveryResultFlow = keyRecoveryResult;
        keyRecoveryError = new MutableObservable(0);
        keyRecoveryErrorFlow = keyRecoveryError;
    }

    public final Object recordRecoveryStatus(RecoveryResult errorCode, long timestamp, Continuation continuation) {
        ProcessRecoveryResultCoroutine processRecovery = new ProcessRecoveryResultCoroutine(errorCode, timestamp, this, null);
        // Runs the processing on dispatcher. The method returns Unit when it completes without
        // suspending, or the COROUTINE_SUSPENDED marker, which callers must pass up.
        Object outcome = BuildersKt.withContext(dispatcher, processRecovery, continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
    }

    @Override
    protected final void onCleared() {
        // Shuts down the connection used by the migrate helper fallback when the view model is
        // cleared.
        cloudRestoreClient.shutdown();
    }

    static {
        logger = Logger3.getLogger("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel");
    }
}
