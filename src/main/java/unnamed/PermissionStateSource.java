package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The callbackFlow block of PhotosPermissionsViewModel.registerForBackupStatus (PermissionsCoroutine
 * case 2): kind 0 sends every value of the view model's permission state into the producer. Written
 * from its one caller (no file holds it); the state flow never completes, so the block runs until
 * the flow's collector is cancelled.
 */
public final class PermissionStateSource extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    final Object source;
    private Object producer;
    int label;

    public PermissionStateSource(Object source, Continuation continuation, int kind) {
        super(2, continuation);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PermissionStateSource block = new PermissionStateSource(this.source, continuation, this.kind);
        block.producer = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermissionStateSource) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            final ProducerScope scope = (ProducerScope) this.producer;
            this.label = 1;
            FlowCollector forward = new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation continuation) {
                    return scope.send(value, continuation);
                }
            };
            if (((Flow) this.source).collect(forward, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
