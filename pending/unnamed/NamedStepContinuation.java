/*
 * Holds state for resuming GoogleAccountProvider.getAuthToken, with a String in name: b stores the
 * delivered value, sets the sign bit of state and calls getAuthToken again with null and itself.
 */
package unnamed;

final class NamedStepContinuation extends tfq {
   Object value;
   int state;
   String name;
   final GoogleAccountProvider component;

   public NamedStepContinuation(GoogleAccountProvider googleAccountProvider, tfd completion) {
      super(completion);
      this.component = googleAccountProvider;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.getAuthToken(null, this);
   }
}
