/*
 * Holds state for resuming isPhotosInTheRightState, with a BackupSettingsState, a SetupWizardType
 * and a String: b stores the delivered value, sets the sign bit of state and calls that method
 * again with null and itself.
 */
package unnamed;

final class NamedKindContinuation extends tfq {
   Object value;
   int state;
   BackupSettingsState kind;
   SetupWizardType type;
   String name;
   final BackupOptInResponseDecider component;

   public NamedKindContinuation(BackupOptInResponseDecider backupOptInResponseDecider, tfd completion) {
      super(completion);
      this.component = backupOptInResponseDecider;
   }

   @Override
   public final Object b(Object result) {
      this.value = result;
      this.state = this.state | Integer.MIN_VALUE;
      return component.isPhotosInTheRightState(null, this);
   }
}
