package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One attempt of a Play client call that RetryPolicy.retry repeats, chosen by caseId: 6 asks the
 * P2P restore client for the device token (its bytes are the result), any other value binds the
 * Play setup service and runs the final hold on it (PlaySetupCoroutine case 3), ending with Unit.
 */
public final class ServiceCallBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private final int caseId;
    final Object client;

    public ServiceCallBlock(P2pRestoreServiceClientImpl client, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.client = client;
    }

    public ServiceCallBlock(PlaySetupServiceClientImpl client, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.client = client;
    }

    private ServiceCallBlock(Object client, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);
        this.caseId = caseId;
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceCallBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ServiceCallBlock(this.client, completion, this.caseId, (byte[]) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils2.throwOnFailure(result);
        if (this.caseId == 6) {
            return ((P2pRestoreServiceClientImpl) this.client).requestToken(P2pRestoreServiceClient.DEFAULT_REQUEST);
        }
        if (this.label == 0) {
            PlaySetupServiceClientImpl setupClient = (PlaySetupServiceClientImpl) this.client;
            this.label = 1;
            Object outcome = ServiceBinder.bindAndRun(setupClient.context, PlaySetupServiceClient.bindIntent, 4225,
                    new PlaySetupCoroutine(setupClient, null, 3, (byte[]) null), this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
