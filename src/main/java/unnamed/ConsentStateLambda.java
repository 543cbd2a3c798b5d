/*
 * One suspend lambda class that holds two bodies selected by lambdaId. Body 0 reads the
 * "backup_enablement_consent_state" setting through a BackupConsentRepository's consent manager,
 * awaits it and decodes it into an ExternalStorageConfig. It then passes that config with the
 * flag, timestamp and flow to maybeReconcileAndUpdateConsentState and returns the result. If
 * fetching raises an ApiException, body 0 returns the default config instead. Body 1 runs an
 * OwnerScopedLambda, built from the flag, owner and block, inside coroutineScope and returns what
 * it yields. label holds the resume point for whichever body runs.
 */
package unnamed;
import androidx.datastore.core.OwnerScopedLambda;
import androidx.datastore.core.CoroutineOwner;
import com.google.android.gms.common.api.ApiException;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ConsentStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both bodies share these fields with different meanings. In body 0, arg0 is the repository,
     * arg2 the flow and arg3 the timestamp. In body 1, arg0 is the owner, arg2 the outcome and
     * arg3 the block.
     */
    final boolean flag;
    final Object arg0;
    final Object arg2;
    final Object arg3;
    private final int lambdaId;

    int label;

    /**
     * Builds body 1; create passes id 1 when it rebuilds this form.
     */
    public ConsentStateLambda(CoroutineOwner arg0, KeepAliveOutcome arg2, boolean arg2_, Function2 arg3, Continuation continuation, int arg4) {
        super(2, continuation);
        lambdaId = arg4;
        this.arg0 = arg0;
        this.arg2 = arg2;
        flag = arg2_;
        this.arg3 = arg3;
    }

    /**
     * Builds body 0. The parameters cross over: the Long arg2 goes to field arg3 and the flow arg3
     * goes to field arg2, which matches the casts in invokeSuspend and create.
     */
    public ConsentStateLambda(BackupConsentRepository arg0, boolean arg1, Long arg2, BackupConsentFlow arg3, Continuation continuation, int arg5) {
        super(2, continuation);
        lambdaId = arg5;
        this.arg0 = arg0;
        flag = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Both branches do the same thing: make a fresh copy through create, then run it from the
     * start with Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation lambda;
        if (lambdaId != 0) {
            lambda = create((CoroutineScope) object, (Continuation) object2);
            Unit unit = Unit.INSTANCE;
            return ((ConsentStateLambda) lambda).invokeSuspend(unit);
        }
        lambda = create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return ((ConsentStateLambda) lambda).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj;
        CoroutineSingletons coroutineSingletons;
        if (lambdaId == 0) {
            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 starts the fetch, 1 resumes after the await, and any other value resumes
            // after the reconcile call.
            switch (label) {
                case 0:
                    CollectionUtils2.throwOnFailure(object);
                    try {
                        // makes the checked catch below legal for javac
                        if (false) {
                            throw (ApiException) null;
                        }
                        // The stored consent comes back as a Task, and await may suspend on it.
                        // Label is set to 1 first so that a resume lands in case 1.
                        Task future = ((BackupConsentRepository) arg0).consentManager.getConsent("backup_enablement_consent_state");
                        label = 1;
                        object = FutureAwaitKt.await(future, this);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (ApiException apiException) {
                        ((LogBuilder) ((LogBuilder) BackupConsentRepository.logger.d()).withCause(apiException)
                                .withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupEnablementConsentRepository", "getConsentState$<anonymous>", 128, "BackupEnablementConsentRepository.kt"))
                                .log("Failed to get BackupEnablementConsentState from ConsentManager.");
                        // A failed fetch is logged and not rethrown. The default config is
                        // returned and no reconcile runs.
                        return ExternalStorageConfig.defaultInstance;
                    }
                    break;
                case 1:
                    try {
                        // makes the checked catch below legal for javac
                        if (false) {
                            throw (ApiException) null;
                        }
                        // An ApiException carried in the resumed value takes the same
                        // log-and-default path as in case 0.
                        CollectionUtils2.throwOnFailure(object);
                    } catch (ApiException apiException) {
                        ((LogBuilder) ((LogBuilder) BackupConsentRepository.logger.d()).withCause(apiException)
                                .withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupEnablementConsentRepository", "getConsentState$<anonymous>", 128, "BackupEnablementConsentRepository.kt"))
                                .log("Failed to get BackupEnablementConsentState from ConsentManager.");
                        return ExternalStorageConfig.defaultInstance;
                    }
                    break;
                // After the reconcile call resumes, its result is returned as it is.
                default:
                    CollectionUtils2.throwOnFailure(object);
                    return object;
            }
            // object now holds the awaited AppBackupSetting, whether it arrived directly or
            // through a resume.
            AppBackupSetting setting = (AppBackupSetting) object;
            // Decodes the setting into an ExternalStorageConfig, with the default instance
            // supplying the message type and the key naming the setting.
            Object parseBase64EncodedProto = BackupConsentRepository.parseBase64EncodedProto(
                    setting, ExternalStorageConfig.defaultInstance, new OptInEventHandler(arg0, 0),
                    "backup_enablement_consent_state");
            BackupConsentRepository backupEnablementConsentRepository = (BackupConsentRepository) arg0;
            ExternalStorageConfig protoState = (ExternalStorageConfig) parseBase64EncodedProto;
            // Label 2 is set before the call so that a suspension resumes in the default case.
            label = 2;
            obj = backupEnablementConsentRepository.maybeReconcileAndUpdateConsentState(protoState, flag, (Long) arg3, (BackupConsentFlow) arg2, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return obj;
        } else {
            // Body 1 has a single suspension point, so any nonzero label means coroutineScope has
            // already finished and object is its result.
            coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = label;
            CollectionUtils2.throwOnFailure(object);
            if (currentLabel != 0) {
                return object;
            }
            // The block runs in a new child scope, and coroutineScope returns only after the block
            // and all of its children complete.
            OwnerScopedLambda block = new OwnerScopedLambda(flag, (CoroutineOwner) arg0, (Function2) arg3, null);
            label = 1;
            obj = CoroutineScopeKt.coroutineScope(block, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            return obj;
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Continuation lambda;
        if (lambdaId != 0) {
            boolean z = flag;
            Object obj = arg3;
            Object obj2 = arg2;
            KeepAliveOutcome outcome = (KeepAliveOutcome) obj2;
            lambda = new ConsentStateLambda((CoroutineOwner) arg0, outcome, z, (Function2) obj, continuation, 1);
            return lambda;
        }
        boolean z = flag;
        Object obj = arg3;
        Object obj2 = arg2;
        BackupConsentFlow flow = (BackupConsentFlow) obj2;
        lambda = new ConsentStateLambda((BackupConsentRepository) arg0, z, (Long) obj, flow, continuation, 0);
        return lambda;
    }
}
