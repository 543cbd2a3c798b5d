/*
 * Flow result that wraps an OrchestratedResult, with value equality on that one field.
 */
package unnamed;

public final class OrchestratedEvent extends D2dFlowResult {
   public final OrchestratedResult orchestratedResult;

   public OrchestratedEvent(OrchestratedResult orchestratedResult) {
      super(null);
      this.orchestratedResult = orchestratedResult;
   }

   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         if (other instanceof OrchestratedEvent) {
            OrchestratedEvent otherEvent = (OrchestratedEvent)other;
            // Two events are equal when their wrapped results compare equal through
            // StringUtils2.areEqual; the same instance short-circuits to true.
            if (StringUtils2.areEqual(this.orchestratedResult, otherEvent.orchestratedResult)) {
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
      // The hash comes from the wrapped result alone, so equal events hash alike.
      return this.orchestratedResult.hashCode();
   }

   public final String toString() {
      return "Orchestrated(orchestratedResult=" + this.orchestratedResult + ")";
   }
}
