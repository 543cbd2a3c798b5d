/*
 * Resume frame for ProfileSyncController.unsetStableEnvironment. Resuming records the outcome in
 * result, sets label's sign bit and calls that method again with a null argument and this frame.
 */
package unnamed;

public final class ProfileSyncUnsetContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String text;
   final ProfileSyncController owner;

   public ProfileSyncUnsetContinuation(ProfileSyncController owner, Continuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      outcome = this.owner.unsetStableEnvironment(null, this);
      return outcome;
   }
}
