/*
 * Loads the current ExternalStorageConfig from a BackupConsentRepository and applies the caller's
 * Function1 to a wrapped builder of it. It then stamps the device SDK level and a level of 1,
 * saves the result with setConsentItem, and passes the old and new configs to the repository's
 * event logger along with the stage, flow, timestamp and reason. Any throwable along the way is
 * caught, logged and returned as a failure result instead of being thrown. Inputs are copied into
 * mutable fields before each suspension so that a resume at label 1 or 2 can restore them.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Build;

final class ConsentWriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Constructor inputs stay final so that create can pass them unchanged to each new run.
     */
    final BackupConsentRepository repository;
    final RestoreStage request;
    final BackupConsentFlow account2;
    final Long timestamp2;
    final EnablementFailureReason consent2;
    final Function1 callback;

    /**
     * Copies that survive suspensions. result holds the callback before the load and the loaded
     * config after it, and update holds the new config during the save.
     */
    private Object scope;
    Object state;
    Object account;
    Object timestamp;
    Object consent;
    Object result;
    Object update;
    int label;

    public ConsentWriteLambda(BackupConsentRepository repository, RestoreStage request, BackupConsentFlow account2, Long timestamp2, EnablementFailureReason consent2, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.request = request;
        this.account2 = account2;
        this.timestamp2 = timestamp2;
        this.consent2 = consent2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation lambda = create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return ((ConsentWriteLambda) lambda).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh start, 1 resumes after the load, and 2 resumes after the save.
        int currentLabel = label;
        if (currentLabel == 0) {
            // Only a fresh start checks its input here. Resumes check inside the try, so a failed
            // load or save is caught and logged.
            CollectionUtils2.throwOnFailure(object);
        }
        Object outcome;
        try {
            BackupConsentRepository owner;
            Object stage;
            Object flow;
            Object time;
            Object reason;
            ExternalStorageConfig externalStorageConfig;
            Object updated;
            // Resuming after setConsentItem restores every field, including the old config from
            // result and the new one from update, then falls through to reporting.
            if (currentLabel != 0 && currentLabel != 1) {
                updated = update;
                externalStorageConfig = (ExternalStorageConfig) result;
                reason = consent;
                time = timestamp;
                flow = account;
                stage = state;
                owner = (BackupConsentRepository) scope;
                CollectionUtils2.throwOnFailure(object);
            } else {
                Function1 block;
                Object loaded;
                if (currentLabel == 0) {
                    owner = repository;
                    stage = request;
                    flow = account2;
                    time = timestamp2;
                    reason = consent2;
                    block = callback;
                    // scope is overwritten with the repository here, so the scope value set by
                    // create is not read afterwards.
                    scope = owner;
                    state = stage;
                    account = flow;
                    timestamp = time;
                    consent = reason;
                    result = block;
                    label = 1;
                    // The load may suspend. Label 1 sends the resume to the else branch below,
                    // where object holds the loaded config.
                    loaded = BackupConsentRepository.loadConsentState(owner, this);
                    if (loaded == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    block = (Function1) result;
                    reason = consent;
                    time = timestamp;
                    flow = account;
                    stage = state;
                    owner = (BackupConsentRepository) scope;
                    CollectionUtils2.throwOnFailure(object);
                    loaded = object;
                }
                externalStorageConfig = (ExternalStorageConfig) loaded;
                // The loaded config stays in externalStorageConfig as the before state for the
                // report, while the callback edits the wrapped builder.
                BackupStateReporter wrapBuilder = RestoreSetupUtils.wrapBuilder(externalStorageConfig.toBuilder());
                block.invoke(wrapBuilder);
                // Read at run time, so limit records the SDK level of the running device.
                int i = Build.VERSION.SDK_INT;
                MessageBuilder messageBuilder = (MessageBuilder) wrapBuilder.builder;
                // Each write calls copyOnWrite first and ORs a bit into version: bit 2 with limit,
                // then bit 1 with level set to 1, so both bits end up set.
                messageBuilder.copyOnWrite();
                ExternalStorageConfig externalStorageConfig2 = (ExternalStorageConfig) messageBuilder.instance;
                externalStorageConfig2.version |= 2;
                externalStorageConfig2.limit = i;
                messageBuilder.copyOnWrite();
                ExternalStorageConfig externalStorageConfig3 = (ExternalStorageConfig) messageBuilder.instance;
                externalStorageConfig3.version |= 1;
                externalStorageConfig3.level = 1;
                // The built config is what gets saved and then reported as the after state.
                ExternalStorageConfig consentState = wrapBuilder.build();
                scope = owner;
                state = stage;
                account = flow;
                timestamp = time;
                consent = reason;
                result = externalStorageConfig;
                update = consentState;
                // Label 2 and update are set before the save so that a suspended save can resume
                // with the new config available.
                label = 2;
                if (owner.setConsentItem(consentState, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                updated = consentState;
            }
            // Reached only after a successful save, so any earlier failure skips the report.
            owner.eventLogger.reportConsentChanges(externalStorageConfig, (ExternalStorageConfig) updated,
                    (RestoreStage) stage, (BackupConsentFlow) flow, (Long) time, (EnablementFailureReason) reason);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = CollectionUtils2.createFailure(th);
        }
        // Every failure arrives here, including exceptions thrown by the callback. It is logged,
        // and the outcome, Unit or failure, is returned through box.
        Throwable error = Failures.exceptionOrNull(outcome);
        if (error != null) {
            ((LogBuilder) ((LogBuilder) BackupConsentRepository.logger.d()).withCause(error)
                    .withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupEnablementConsentRepository", "internalUpdateConsentState$<anonymous>$<anonymous>$<anonymous>", 587, "BackupEnablementConsentRepository.kt"))
                    .log("Failed to update BackupEnablementConsentState for given account");
        }
        return Failures.box(outcome);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Makes a new instance for each run and stores the coroutine scope in scope.
        ConsentWriteLambda con = new ConsentWriteLambda(repository, request, account2, timestamp2, consent2, callback, continuation);
        con.scope = object;
        return con;
    }
}
