/*
 * Flow result carrying an enum result and an intent field that is always null.
 */
package unnamed;

public final class ResultEvent extends D2dFlowResult {
   public final Enum result;
   private final IntentHolder intent = null;

   public ResultEvent(Enum result) {
      super(null);
      this.result = result;
   }

   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         boolean matches;
         check: {
            if (other instanceof ResultEvent) {
               ResultEvent otherEvent = (ResultEvent)other;
               // Equality depends on the result alone, since the intent comparison is between two
               // nulls and always passes.
               if (StringUtils2.areEqual(this.result, otherEvent.result)) {
                  IntentHolder otherIntent = otherEvent.intent;
                  if (StringUtils2.areEqual((IntentHolder)null, (IntentHolder)null)) {
                     matches = true;
                     break check;
                  }
               }
            }

            matches = false;
         }

         equal = matches;
      } else {
         equal = true;
      }

      return equal;
   }

   public final int hashCode() {
      // Combines result's hash with 0 for the null intent: a result hashing to 7 gives 7 * 31 + 0
      // = 217.
      return this.result.hashCode() * 31;
   }

   public final String toString() {
      return "Result(result=" + this.result + ", intent=" + null + ")";
   }
}
