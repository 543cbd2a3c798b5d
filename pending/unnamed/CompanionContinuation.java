/*
 * Uses the same resume pattern for SetupCompanionSuggestionCardStateGetter.collectPendingReasons,
 * with extra object and int slots carried between calls; b stores the value, sets the sign bit of
 * label and calls that method again.
 */
package unnamed;

final class CompanionContinuation extends tfq {
   Object a;
   Object b;
   Object c;
   int d;
   int e;
   int f;
   int g;
   Object result;
   int label;
   final SetupCompanionSuggestionCardStateGetter owner;

   public CompanionContinuation(SetupCompanionSuggestionCardStateGetter owner, tfd completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      // Flags the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectPendingReasons(this);
   }
}
