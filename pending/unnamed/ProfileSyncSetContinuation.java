/*
 * Resume frame for ProfileSyncController.setStableEnvironment. When resumed, it stores the
 * outcome, flags label and re-enters that method with a null argument and itself.
 */
package unnamed;

public final class ProfileSyncSetContinuation extends ContinuationImpl {
   public Object result;
   public Object value;
   public int label;
   final ProfileSyncController owner;

   public ProfileSyncSetContinuation(ProfileSyncController owner, Continuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      this.label |= Integer.MIN_VALUE;
      outcome = this.owner.setStableEnvironment(null, this);
      return outcome;
   }
}
