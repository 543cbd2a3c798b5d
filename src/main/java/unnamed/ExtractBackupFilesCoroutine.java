/*
 * Suspending producer body that extracts one package's backup files while holding the owner's
 * sessionState mutex, using one of two paths chosen by caseId. With caseId 0 it logs and calls
 * executeBackupWithTiming, passing the producer scope's own channel. With any other caseId it runs
 * an ImportTaskLambda through the result store's withAppBinding. Both paths share a three-stage
 * state machine: stage 0 requests the lock, stage 1 resumes once the lock is granted, and stage 2
 * resumes after the inner call. The lock is released when the inner call completes or fails.
 * mutex, input and value hold locals across the lock wait, and saved holds first the scope, then
 * the held mutex.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.sync.Mutex;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class ExtractBackupFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object mutex;
    Object input;
    Object value;
    int state;
    private Object saved;
    /**
     * 0 selects the direct executeBackupWithTiming path, and any other value selects the
     * withAppBinding path. create copies only 0 or 1.
     */
    private final int caseId;
    final TransportDataReader owner;
    final String packageName;

    public ExtractBackupFilesCoroutine(TransportDataReader transportDataReader, String packageName, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = transportDataReader;
        this.packageName = packageName;
    }

    public ExtractBackupFilesCoroutine(TransportDataReader transportDataReader, String packageName, Continuation continuation, int caseId, byte[] marker) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = transportDataReader;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create;
        // Both branches do the same work: build a fresh instance with completion obj2 and scope
        // obj, then start it with Unit so it runs from stage 0.
        if (this.caseId == 0) {
            create = create((ProducerScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            return ((ExtractBackupFilesCoroutine) create).invokeSuspend(unit);
        }
        create = create((ProducerScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ExtractBackupFilesCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended;
            if (this.caseId != 0) {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Stage 0 is the first run, stage 1 follows a suspended lock request, and stage 2
                // follows a suspended inner call.
                int proceedingStage = this.state;
                Object heldMutex;
                withMutex: {
                    Object name;
                    Object reader;
                    ProducerScope scope;
                    if (proceedingStage != 0) {
                        if (proceedingStage != 1) {
                            // In stage 2, saved holds the mutex because the other fields were
                            // cleared before the inner call.
                            heldMutex = (Mutex) this.saved;
                            // If MergedCallCredentials.bK throws on resumption, the lock is released before the
                            // failure propagates.
                            try {
                                ResultKt.throwOnFailure(obj);
                                break withMutex;
                            } catch (Throwable failure) {
                                ((Mutex) heldMutex).unlock(null);
                                throw failure;
                            }
                        }
                        // This path stored the package name in value and the reader in input, and
                        // restores them the same way.
                        name = this.value;
                        reader = this.input;
                        heldMutex = this.mutex;
                        scope = (ProducerScope) this.saved;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        scope = (ProducerScope) this.saved;
                        TransportDataReader transportReader = this.owner;
                        reader = transportReader;
                        String packageName2 = this.packageName;
                        // The scope is kept in saved so it survives a suspension while waiting for
                        // the lock.
                        this.saved = scope;
                        Mutex sessionMutex = transportReader.sessionState;
                        heldMutex = sessionMutex;
                        this.mutex = heldMutex;
                        this.input = reader;
                        this.value = packageName2;
                        // The locals and state 1 are recorded before lock, so a suspended lock
                        // resumes at stage 1 with them intact.
                        this.state = 1;
                        // A null owner means no owner token. If the mutex is free, lock returns at
                        // once and execution continues without suspending.
                        if (sessionMutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                        name = packageName2;
                    }
                    Object outcome;
                    try {
                        AppServiceBinder resultStore = ((TransportDataReader) reader).getResultStore();
                        TransportDataReader transportReader2 = (TransportDataReader) reader;
                        String packageName3 = (String) name;
                        // The task receives the package name, the reader and the producer scope.
                        ImportTaskLambda task = new ImportTaskLambda(packageName3, transportReader2, scope, null, 4);
                        // Before the call, saved switches to the mutex and the other fields are
                        // cleared, keeping only what stage 2 needs to unlock.
                        this.saved = heldMutex;
                        this.mutex = null;
                        this.input = null;
                        this.value = null;
                        this.state = 2;
                        outcome = resultStore.withAppBinding((String) name, task, this);
                    } catch (Throwable failure) {
                        ((Mutex) heldMutex).unlock(null);
                        throw failure;
                    }
                    // If withAppBinding suspends, the mutex stays held until stage 2 resumes and
                    // unlocks it.
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                ((Mutex) heldMutex).unlock(null);
                return Unit.INSTANCE;
            }
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int proceedingStage = this.state;
            Object heldMutex;
            withMutex: {
                Object reader;
                Object name;
                ProducerScope scope;
                if (proceedingStage != 0) {
                    if (proceedingStage != 1) {
                        // On stage 2 resumption a failed result releases the mutex before
                        // rethrowing, just as in the other path.
                        heldMutex = (Mutex) this.saved;
                        try {
                            ResultKt.throwOnFailure(obj);
                            break withMutex;
                        } catch (Throwable failure) {
                            ((Mutex) heldMutex).unlock(null);
                            throw failure;
                        }
                    }
                    // This path stored the reader in value and the name in input, the reverse of
                    // the other path, so reads and writes must stay matched within each path.
                    reader = this.value;
                    name = this.input;
                    heldMutex = this.mutex;
                    scope = (ProducerScope) this.saved;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    scope = (ProducerScope) this.saved;
                    TransportDataReader transportReader = this.owner;
                    name = this.packageName;
                    this.saved = scope;
                    Mutex sessionMutex = transportReader.sessionState;
                    heldMutex = sessionMutex;
                    this.mutex = heldMutex;
                    this.input = name;
                    this.value = transportReader;
                    this.state = 1;
                    if (sessionMutex.lock(null, this) == suspended) {
                        return suspended;
                    }
                    reader = transportReader;
                }
                Object outcome;
                try {
                    ((LogBuilder) TransportDataReader.LOGGER.c()
                            .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl",
                            "extractBackupFilesWithoutBinding$<anonymous>$<anonymous>", 324, "TransportDataReader.kt"))
                            .y("prepareForExtractBackupFiles for %s", name);
                    // Results go into this producer's own channel, where its consumer receives
                    // them.
                    SendChannel action = scope.getChannel();
                    this.saved = heldMutex;
                    this.mutex = null;
                    this.input = null;
                    this.value = null;
                    // State 2 is set and the fields cleared before the call, so a suspension
                    // resumes at the unlock step with only the mutex in saved.
                    this.state = 2;
                    String packageName2 = (String) name;
                    outcome = ((TransportDataReader) reader).executeBackupWithTiming(packageName2, action, this);
                } catch (Throwable failure) {
                    ((Mutex) heldMutex).unlock(null);
                    throw failure;
                }
                // A suspended backup call keeps the mutex held until stage 2 resumes.
                if (outcome == suspended) {
                    return suspended;
                }
            }
            ((Mutex) heldMutex).unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked throwables from the body propagate unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ExtractBackupFilesCoroutine coroutine;
        if (this.caseId != 0) {
            // The copy keeps the owner and package name and puts the receiver scope in saved,
            // which stage 0 reads back as the ProducerScope.
            coroutine = new ExtractBackupFilesCoroutine(this.owner, this.packageName, completion, 1, null);
            coroutine.saved = obj;
        } else {
            coroutine = new ExtractBackupFilesCoroutine(this.owner, this.packageName, completion, 0);
            coroutine.saved = obj;
        }
        return coroutine;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
