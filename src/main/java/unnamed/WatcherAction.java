package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The completion job of an onboarding task's execution watcher (SuspendLambdaTask kind 6): it runs
 * in the watching task's scope, under the watched task's name, and yields what the watcher block
 * (WatcherBlock kind 13, the watched task's result) yields. caseId 0 is the only body any file
 * creates. guess: no file shows its body; the watching task is kept as its owner only.
 */
public final class WatcherAction extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Function2 block;
  private final AbstractTask owner;
  private final int caseId;
  private int label;
  private Object scope;

  public WatcherAction(Function2 block, AbstractTask owner, Continuation continuation, int caseId) {
    super(2, continuation);
    this.block = block;
    this.owner = owner;
    this.caseId = caseId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    WatcherAction action = new WatcherAction(block, owner, completion, caseId);
    action.scope = value;
    return action;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((WatcherAction) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (label != 0) {
      kotlin.ResultKt.throwOnFailure(result);
      return result;
    }
    kotlin.ResultKt.throwOnFailure(result);
    label = 1;
    if (caseId != 0) {
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    Object value = block.invoke(scope, this);
    return value == suspended ? suspended : value;
  }
}
