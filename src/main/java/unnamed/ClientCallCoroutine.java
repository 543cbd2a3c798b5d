package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * guess: the block P2pRestoreServiceClientImpl.collectBackups runs in its dispatcher's context
 * (caseId 3, the only caller's kind). It wraps the service call in the client's "%s start" /
 * "%s finish" log like SuspendActionLambda kind 4; the Play Store's P2P restore service is not on
 * this host, so the call fails as requestToken does.
 */
public final class ClientCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int caseId;
    final P2pRestoreServiceClientImpl client;
    final RestoreRequest4 retryPolicy;

    public ClientCallCoroutine(P2pRestoreServiceClientImpl client, RestoreRequest4 retryPolicy, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.client = client;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClientCallCoroutine(this.client, this.retryPolicy, continuation, this.caseId);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClientCallCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils2.throwOnFailure(result);
        ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
                .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                        "withLog", 81, "PlayP2pRestoreServiceClientImpl.kt")).y("%s start", "collectBackups");
        try {
            throw new ServiceErrorException("The Play Store's P2P restore service is not available");
        } finally {
            ((LogBuilder) P2pRestoreServiceClientImpl.logger.c()
                    .l("com/google/android/libraries/play/store/setup/p2prestoreserviceclient/PlayP2pRestoreServiceClientImpl",
                            "withLog", 84, "PlayP2pRestoreServiceClientImpl.kt")).y("%s finish", "collectBackups");
        }
    }
}
