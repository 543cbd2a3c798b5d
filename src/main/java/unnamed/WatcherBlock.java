package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Several one-step coroutine bodies sharing one class; caseId selects the body:
 * 13 waits for an onboarding task's result (its execution watcher), 14 runs a watcher function,
 * 16 keeps a task scope alive until it is cancelled (a guess: nothing names its body),
 * 19 tells whether device data backup is already on, 20 loads the device's Google accounts.
 */
public final class WatcherBlock extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Object target;
  private final int caseId;
  private int label;

  public WatcherBlock(Object target, Continuation continuation, int caseId) {
    super(2, continuation);
    this.target = target;
    this.caseId = caseId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new WatcherBlock(target, completion, caseId);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((WatcherBlock) create((CoroutineScope) scope, (Continuation) completion))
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
    Object value;
    switch (caseId) {
      case 13:
        value = FutureAwaitKt.await(((AbstractTask) target).future.future, this);
        break;
      case 14:
        value = ((Function1) target).invoke(this);
        break;
      case 16:
        value = DelayKt.awaitCancellation(this);
        break;
      case 19:
        return Boolean.valueOf(((DeviceDataEnabler) target).backupManager.isBackupEnabled());
      case 20:
        value = FutureAwaitKt.await(
            ((EnablementController) target).accountStore.loadAccounts(AccountClient.DEFAULT_QUERY),
            this);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return value == suspended ? suspended : value;
  }
}
