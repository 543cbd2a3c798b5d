/*
 * Suspend lambda that runs a block and stores the block's return value into owner's stateFlow,
 * resuming correctly if the block suspends.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SetupStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final Function1 $block;
    int label;
    final SetupViewModel owner;
    Object result;

    public SetupStateCoroutine(SetupViewModel appsRecommendationsViewModel, Function1 block, Continuation continuation) {
        super(2, continuation);
        this.owner = appsRecommendationsViewModel;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy through create and starts it with Unit.
        return ((SetupStateCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object mutableStateFlow;
        Object value;
        // label 0 is the first run; any other label is a resumption that carries the block's
        // result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                CollectionUtils2.throwOnFailure(outcome);
                mutableStateFlow = this.owner.stateFlow;
                Function1 block = this.$block;
                // The flow is kept in a field and label is set to 1 before the call, so a
                // resumption after suspension finds both.
                result = mutableStateFlow;
                label = 1;
                value = block.invoke(this);
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            default:
                mutableStateFlow = result;
                // On resumption, the incoming outcome is checked by throwOnFailure and then used
                // as the block's value.
                CollectionUtils2.throwOnFailure(outcome);
                value = outcome;
                break;
        }
        ((MutableStateFlow) mutableStateFlow).setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SetupStateCoroutine(owner, $block, continuation);
    }
}
