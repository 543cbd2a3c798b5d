/*
 * Kotlin function reference to PlaySetupServiceV2.runFinalHold, callable as a two-argument
 * function. invoke casts the first argument to the service and the second to a ResultReceiver,
 * makes the call, and returns Unit. A single shared INSTANCE is provided.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.os.ResultReceiver;

public final class RunFinalHoldFunction extends FunctionReferenceImpl implements Function2 {
   public static final RunFinalHoldFunction INSTANCE = new RunFinalHoldFunction();

   public RunFinalHoldFunction() {
      super(2, PlaySetupServiceV2.class, "runFinalHold", "runFinalHold(Landroid/os/ResultReceiver;)V", 0);
   }

   @Override
   public final Object invoke(Object service, Object resultReceiver) {
      PlaySetupServiceV2 setupService = (PlaySetupServiceV2)service;
      ResultReceiver receiver = (ResultReceiver)resultReceiver;
      setupService.runFinalHold(receiver);
      return Unit.INSTANCE;
   }
}
