/*
 * Continuation frame for the suspending startDiscovery call on the export handler: it holds the
 * resumed result and a state label so the call can be entered again when the coroutine resumes.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class StartDiscoveryContinuation extends ContinuationImpl {
   Object result;
   int label;
   final ExportNearbyHandlerImpl owner;
   NearbyConnectionClient client;

   public StartDiscoveryContinuation(ExportNearbyHandlerImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit flags this frame as a resume before startDiscovery is re-entered with
      // it.
      this.label |= Integer.MIN_VALUE;
      return this.owner.startDiscovery((String)null, (String)null, 0L, this);
   }
}
