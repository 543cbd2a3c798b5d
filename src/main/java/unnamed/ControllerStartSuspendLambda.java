/*
 * Runs the controller's start step as a resumable coroutine state machine. It reads the request's
 * completed flag, calls the controller's scope function for a number that may arrive after a
 * suspension, and passes both to the session listener's awaitTransferReady. stateLabel records
 * where to resume: 0 starts, 1 resumes after the scope call with its value, and 2 resumes after
 * awaitTransferReady and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ControllerStartSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  int stateLabel;
  boolean enabled;
  final OemImportFlowController owner;
  final ImportRequest request;
  Object flow;
  boolean wasEnabled;

  public ControllerStartSuspendLambda(OemImportFlowController param1, ImportRequest param2, Continuation param3) {
    super(2, param3);
    this.owner = param1;
    this.request = param2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object listener;
    switch(this.stateLabel) {
      case 1 : {
        listener = this.flow;
        ResultKt.throwOnFailure(result);
        break;
      }
      case 0 : {
        ResultKt.throwOnFailure(result);
        OemImportFlowController controller = this.owner;
        ImportRequest migrationRequest = this.request;
        listener = controller.flowController;
        // The same completed value is kept in both fields and passed as the first two arguments;
        // fields, not locals, survive a suspension.
        this.enabled = this.wasEnabled = migrationRequest.completed;
        this.flow = listener;
        this.stateLabel = 1;
        // On suspension the marker is returned; the later resume enters case 1 with the scope's
        // value as result, which must be a Number for the conversion below.
        if ((result = controller.scope.invoke(this)) == suspended) {
          return suspended;
        }
        break;
      }
      default: {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
    }
    long value = ((Number)result).longValue();
    this.flow = null;
    this.stateLabel = 2;
    if (((ImportSessionListener)listener).awaitTransferReady(enabled, wasEnabled, value, false) == suspended) {
      return suspended;
    }
    return Unit.INSTANCE;
  }
  @Override
  public final Object invoke(Object object, Object object2) {
    return ((ControllerStartSuspendLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    return new ControllerStartSuspendLambda(owner, request, continuation);
  }
}
