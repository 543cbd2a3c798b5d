/*
 * Holds the saved state of a suspended TaskServiceServer.performAction call and re-enters that
 * call when resumed.
 */
package unnamed;

final class ServiceContinuation extends tfq {
   TaskNode startNode;
   TaskNode currentNode;
   Object result;
   int label;
   final TaskServiceServer service;

   public ServiceContinuation(TaskServiceServer taskServiceServer, tfd completion) {
      super(completion);
      this.service = taskServiceServer;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      // Sets the sign bit to mark the call as a resumption; the state comes from these fields, not
      // from the null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.service.performAction(null, null, this);
   }
}
