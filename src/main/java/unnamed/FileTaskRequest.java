package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Several coroutine bodies sharing one class; kind selects the body and argument holds what it
 * captured:
 * 4 runs the caller's block (argument) on the bound Photos backup service's binder
 * (DeviceDataContinuation case 3, through callService);
 * 5 is DeviceIdStore.isActive's update of the stored message: a set data-copied flag is cleared,
 * and the captured flag (argument, a Ref.BooleanRef) turns false to say so;
 * 8 is the update of the restored system packages store that adds a package (argument). Its stored
 * message is in no file, so that update fails; it runs only with the
 * RestoreAnytime__track_restored_packages flag on (off by default).
 */
public final class FileTaskRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Object argument;
  private final int kind;
  private Object input;
  private int label;

  public FileTaskRequest(Object argument, Continuation continuation, int kind) {
    super(2, continuation);
    this.argument = argument;
    this.kind = kind;
  }

  public FileTaskRequest(Object argument, Continuation continuation, int kind, char[] unused) {
    this(argument, continuation, kind);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    FileTaskRequest request = new FileTaskRequest(argument, completion, kind);
    request.input = value;
    return request;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((FileTaskRequest) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (kind) {
      case 4: {
        if (label != 0) {
          ResultKt.throwOnFailure(result);
          return result;
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        return ((Function2) argument).invoke(input, this);
      }
      case 5: {
        ResultKt.throwOnFailure(result);
        CopiedDataMessage message = (CopiedDataMessage) input;
        if (message == null || !message.hasDataCopied) {
          return message;
        }
        MessageBuilder builder = message.toBuilder();
        builder.copyOnWrite();
        CopiedDataMessage cleared = (CopiedDataMessage) builder.instance;
        cleared.itemCount &= ~4;
        cleared.hasDataCopied = false;
        ((Ref.BooleanRef) argument).element = false;
        return Preconditions.buildChecked(builder);
      }
      case 8:
        throw new UnsupportedOperationException(
            "No stored message for the restored system packages: " + argument);
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
  }
}
