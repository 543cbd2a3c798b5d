/*
 * Value type for the opt-in variant that carries one WavepoolOptInReason. Equality, hash and
 * string form depend only on that reason.
 */
package unnamed;

public final class DeviceDataOnlyToggleOptIn extends OptInType {
   public final WavepoolOptInReason deviceDataToggleOnlyReason;

   public DeviceDataOnlyToggleOptIn(WavepoolOptInReason optInConsentReason) {
      this.deviceDataToggleOnlyReason = optInConsentReason;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof DeviceDataOnlyToggleOptIn) {
               DeviceDataOnlyToggleOptIn that = (DeviceDataOnlyToggleOptIn)other;
               // Reasons are compared with ==, so two instances are equal only when both hold the
               // same reason object, or both hold null.
               if (this.deviceDataToggleOnlyReason == that.deviceDataToggleOnlyReason) {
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
      // Throws NullPointerException when the reason is null.
      return this.deviceDataToggleOnlyReason.hashCode();
   }

   @Override
   public String toString() {
      return "DeviceDataOnlyToggleOptIn(deviceDataToggleOnlyReason=" + this.deviceDataToggleOnlyReason + ")";
   }
}
