/*
 * Resumes the suspended getSuwGatewayDestination call on owner: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls that method again, passing itself.
 */
package unnamed;

final class SuspendContinuation2 extends ContinuationImpl {

   int label;

   final GeneralOptInGatewayHandlerTwo owner;

   Object result;

   Request argument;

   public SuspendContinuation2(GeneralOptInGatewayHandlerTwo owner2, Continuation continuation) {
      super(continuation);
      this.owner = owner2;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return owner.getSuwGatewayDestination(null, this);
   }
}
