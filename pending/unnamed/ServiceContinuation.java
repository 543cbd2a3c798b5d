package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ServiceContinuation extends ContinuationImpl {
   TaskNode startNode;
   TaskNode currentNode;
   Object result;
   int label;
   final TaskServiceServer service;

   public ServiceContinuation(TaskServiceServer taskServiceServer, Continuation completion) {
      super(completion);
      this.service = taskServiceServer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label flags a resume; performAction gets null arguments plus this frame.
      this.label |= Integer.MIN_VALUE;
      return this.service.performAction(null, null, this);
   }
}
