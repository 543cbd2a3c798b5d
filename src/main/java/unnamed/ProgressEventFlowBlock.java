package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow body that ConnectionStateMonitorContinuation kind 2 builds for each progress event
 * (FlowKt.flow(block)), then emits all of into its collector.
 * guess: no file holds this class; written from its one caller (event, continuation, kind 5):
 * the flow gives the captured event once.
 */
public final class ProgressEventFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
  int label;
  private Object L$0;
  private final ProgressEvent event;
  private final int kind;

  public ProgressEventFlowBlock(ProgressEvent event, Continuation continuation, int kind) {
    super(2, continuation);
    this.event = event;
    this.kind = kind;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    ProgressEventFlowBlock block = new ProgressEventFlowBlock(event, continuation, kind);
    block.L$0 = value;
    return block;
  }

  @Override
  public final Object invoke(Object collector, Object continuation) {
    return ((ProgressEventFlowBlock) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (label != 0) {
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
    }
    ResultKt.throwOnFailure(result);
    label = 1;
    if (((FlowCollector) L$0).emit(event, this) == suspended) {
      return suspended;
    }
    return Unit.INSTANCE;
  }
}
