/*
 * Holds state for resuming AccountCapabilityChecker.isUnicornAccount: b stores the delivered
 * value, sets the sign bit of state and calls isUnicornAccount again with null and this object.
 */
package unnamed;

final class PlainContinuation extends tfq {
   Object value;
   int state;
   final AccountCapabilityChecker component;

   public PlainContinuation(AccountCapabilityChecker accountCapabilityChecker, tfd completion) {
      super(completion);
      this.component = accountCapabilityChecker;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.isUnicornAccount(null, this);
   }
}
