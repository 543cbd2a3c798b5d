/*
 * Event for a cancelled flow, carrying an intent field that is always null.
 */
package unnamed;

public final class CancelEvent extends D2dFlowResult implements Event {
   private final IntentHolder intent = null;

   public CancelEvent() {
      super(null);
   }

   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         if (other instanceof CancelEvent) {
            IntentHolder otherIntent = ((CancelEvent)other).intent;
            // Both sides of this comparison are null, so any CancelEvent equals any other, and
            // hashCode returns a constant to match.
            if (StringUtils2.areEqual((IntentHolder)null, (IntentHolder)null)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   public final int hashCode() {
      return 0;
   }

   public final String toString() {
      return "Cancel(intent=" + null + ")";
   }
}
