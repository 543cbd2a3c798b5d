/*
 * Holds state for resuming handleFlavorSpecificConsentUpdate, with a boxed Long timestamp: b puts
 * the delivered value in input, sets the sign bit of state and calls the method again with two
 * nulls and itself.
 */
package unnamed;

final class TimestampContinuation extends tfq {
   Object value;
   Object input;
   int state;
   Long timestamp;
   final BackupOptInService component;

   public TimestampContinuation(BackupOptInService backupOptInService, tfd completion) {
      super(completion);
      this.component = backupOptInService;
   }

   @Override
   public final Object b(Object result) {
      this.input = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.handleFlavorSpecificConsentUpdate(null, null, this);
   }
}
