/*
 * Value type for the no-opt-in outcome, holding one OptInConsentReason that alone decides equals,
 * hashCode and toString.
 */
package unnamed;

public final class NoOptIn extends OptInType {
   public final OptInConsentReason noOptInReason;

   public NoOptIn(OptInConsentReason optInConsentReason) {
      this.noOptInReason = optInConsentReason;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof NoOptIn) {
               NoOptIn that = (NoOptIn)other;
               // This is an identity comparison: instances are equal only when both hold the very
               // same reason object, or both hold null.
               if (this.noOptInReason == that.noOptInReason) {
                  break check;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      return this.noOptInReason.hashCode();
   }

   @Override
   public String toString() {
      return "NoOptIn(noOptInReason=" + this.noOptInReason + ")";
   }
}
