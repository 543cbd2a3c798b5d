/*
 * Calls viewModel.recordRecoveryStatus with the stored result and cool-off period, then completes
 * with Unit. invoke makes a fresh copy bound to the given continuation and runs it. label records
 * that the call has started, so a resumed run skips straight to returning Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ProcessRecoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final KeyRecoveryViewModel viewModel;
    final long coolOffPeriod;
    final RecoveryResult recoveryResult;
    int label;
    public ProcessRecoveryCoroutine(final KeyRecoveryViewModel viewModel, final RecoveryResult recoveryResult, final long coolOffPeriod, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.recoveryResult = recoveryResult;
        this.coolOffPeriod = coolOffPeriod;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Continuation continuation = this.create((CoroutineScope) o, (Continuation) o1);
        return ((ProcessRecoveryCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // The resumed value is passed to throwOnFailure before the label is checked, on the first
        // run and on resumption alike.
        CollectionUtils2.throwOnFailure(o);
        if (label == 0) {
	  final KeyRecoveryViewModel viewModel = this.viewModel;
	  final RecoveryResult recoveryResult = this.recoveryResult;
	  final long coolOffPeriod = this.coolOffPeriod;
	  // Set before the call, so if it suspends and is resumed the body sees 1 and does not call
	  // recordRecoveryStatus a second time.
	  this.label = 1;
	  if (viewModel.recordRecoveryStatus(recoveryResult, coolOffPeriod, this) == coroutine_SUSPENDED) {
	    return coroutine_SUSPENDED;
	  }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Copies the captured arguments into a new instance, whose label starts at 0.
        return new ProcessRecoveryCoroutine(this.viewModel, this.recoveryResult, this.coolOffPeriod, continuation);
    }
}
