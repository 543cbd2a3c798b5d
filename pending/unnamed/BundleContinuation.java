/*
 * Saves the value it is resumed with for SetupCompanionSuggestionCardStateGetter.run and re-enters
 * it: b stores the value, sets the sign bit of label, then passes itself back to run.
 */
package unnamed;

import android.os.Bundle;

final class BundleContinuation extends tfq {
   Object result;
   int label;
   Bundle bundle;
   final SetupCompanionSuggestionCardStateGetter owner;

   public BundleContinuation(SetupCompanionSuggestionCardStateGetter owner, tfd completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      // Flags the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
