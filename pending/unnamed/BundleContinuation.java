package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.os.Bundle;

/**
 * Continuation for run; b() stores the result and calls run again with this object.
 */
final class BundleContinuation extends ContinuationImpl {
   Object result;
   int label;
   Bundle bundle;
   final SetupCompanionSuggestionCardStateGetter owner;

   public BundleContinuation(SetupCompanionSuggestionCardStateGetter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
