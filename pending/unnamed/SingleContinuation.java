/*
 * Holds state for resuming isGoogleAuthClientAvailable: b stores the delivered value, sets the
 * sign bit of state and calls that GoogleAccountProvider method again with this object as its only
 * argument.
 */
package unnamed;

final class SingleContinuation extends tfq {
   Object value;
   int state;
   final GoogleAccountProvider component;

   public SingleContinuation(GoogleAccountProvider googleAccountProvider, tfd completion) {
      super(completion);
      this.component = googleAccountProvider;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.isGoogleAuthClientAvailable(this);
   }
}
