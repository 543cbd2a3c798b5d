package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A transform of a transformLatest flow (ChannelFlowTransformLatest): it gets the downstream collector and the upstream
 * value. Kind 2 (ResumableTask2's default case, over ExportServicePeer.sessionState, which holds the
 * session's ExportControllerImpl) hands on every export state of the latest controller (its
 * readOnlyState), so that ExportStateHandler2 sees only the current session's states. guess: no file
 * shows the body of LatestExportStateTransform; kind 2 is the only one created, and the collector takes export states.
 */
public final class LatestExportStateTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private final int caseId;
    private int label;
    private FlowCollector collector;
    private Object value;

    public LatestExportStateTransform(Continuation continuation, int caseId, char[] unused) {
        super(3, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        LatestExportStateTransform step = new LatestExportStateTransform((Continuation) continuation, this.caseId, null);
        step.collector = (FlowCollector) collector;
        step.value = value;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            kotlin.ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(result);
        if (this.caseId != 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.label = 1;
        if (kotlinx.coroutines.flow.FlowKt.emitAll(this.collector, ((ExportControllerImpl) this.value).getReadOnlyState(), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
