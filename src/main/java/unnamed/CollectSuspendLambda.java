/*
 * Holds two coroutine bodies, chosen by caseId and both bound to one CoroutineOwner. A nonzero
 * caseId runs owner.collectAll once and returns Unit. Case 0 first waits on
 * owner.provider.source.awaitFirst. It then collects a buffered copy of the owner's
 * valueSource().flow into a new ResultOwner, with stage recording which suspension it resumes
 * from.
 */
package unnamed;
import androidx.datastore.core.ResultOwner;
import androidx.datastore.core.CoroutineOwner;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class CollectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    int stage;
    /**
     * Selects the body; create maps every nonzero value to 1, so only zero versus nonzero matters.
     */
    private final int caseId;
    final CoroutineOwner owner;
    public CollectSuspendLambda(CoroutineOwner owner, Continuation completion2, int caseId) {
        super(2, completion2);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // The first argument is only cast here; create ignores it, so the receiver never reaches
        // the body.
        if(this.caseId != 0) {
            Continuation completion = (Continuation) continuation;
            CollectSuspendLambda collectSuspendLambda0 = (CollectSuspendLambda) create((FlowCollector) flowCollector, completion);
            return collectSuspendLambda0.invokeSuspend(Unit.INSTANCE);
        }
        Continuation continuation2 = (Continuation) continuation;
        CollectSuspendLambda collectSuspendLambda = (CollectSuspendLambda) create((CoroutineScope) flowCollector, continuation2);
        return collectSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if(this.caseId != 0) {
            CoroutineOwner owner;
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.stage;
            CollectionUtils2.throwOnFailure(obj);
            // On resume at stage 1 this branch goes straight to Unit, because collectAll's result
            // is not used.
            if(i == 0) {
                owner = this.owner;
                this.stage = 1;
                obj = owner.collectAll(this);
                if(obj == obj2) {
                    return obj2;
                }
            }
            return Unit.INSTANCE;
        }
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i0 = this.stage;
        CollectionUtils2.throwOnFailure(obj);
        // Stage 1 resumes after awaitFirst and falls through to the collection; stage 2, or any
        // other stage, means collection has finished.
        if(i0 != 0) {
            if(i0 != 1) {
                return Unit.INSTANCE;
            }
        }
        else {
            CoroutineOwner owner = this.owner;
            this.stage = 1;
            if(owner.provider.source.awaitFirst(this) == obj3) {
                return obj3;
            }
        }
        CoroutineOwner owner = this.owner;
        // The flow is read from valueSource() only after awaitFirst has returned, so collection
        // never starts before that wait ends.
        Flow flow0 = FlowKt.buffer((Flow) owner.valueSource().flow, -1, BufferOverflow.SUSPEND);
        ResultOwner resultOwner = new ResultOwner(owner);
        this.stage = 2;
        if(flow0.collect(resultOwner, this) == obj3) {
            return obj3;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if(this.caseId != 0) {
            // The byte[] argument only selects an overload; both constructors store the same
            // fields.
            return new CollectSuspendLambda(this.owner, continuation, 1, ((byte[])null));
        }
        return new CollectSuspendLambda(this.owner, continuation, 0);
    }

    public CollectSuspendLambda(CoroutineOwner owner, Continuation completion2, int caseId, byte[] marker) {
        super(2, completion2);
        this.caseId = caseId;
        this.owner = owner;
    }
}
