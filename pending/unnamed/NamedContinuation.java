/*
 * Holds state for resuming AccountCapabilityChecker.findAccount, with a String in name: b stores
 * the delivered value, sets the sign bit of state and calls findAccount again with null and
 * itself.
 */
package unnamed;

final class NamedContinuation extends tfq {
   Object value;
   int state;
   String name;
   final AccountCapabilityChecker component;

   public NamedContinuation(AccountCapabilityChecker accountCapabilityChecker, tfd completion) {
      super(completion);
      this.component = accountCapabilityChecker;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.findAccount(null, this);
   }
}
