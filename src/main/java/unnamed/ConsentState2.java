/*
 * Maps four consent eligibility states to fixed numbers and back.
 */
package unnamed;

public enum ConsentState2 implements ProtoEnum {
   ELIGIBILITY_UNKNOWN(0),
   ELIGIBILITY_CAN_CONSENT(1),
   ELIGIBILITY_CANNOT_CONSENT(2),
   ELIGIBILITY_ALREADY_CONSENTED(3);

   @Override
   public final int getNumber() {
      return value;
   }

   @Override
   public final String toString() {
      // Prints the number rather than the constant name, so ELIGIBILITY_CANNOT_CONSENT gives "2".
      return Integer.toString(value);
   }

   private final int value;

   private ConsentState2(int value) {
      this.value = value;
   }

   public static ConsentState2 fromNumber(int value) {
      return switch (value) {
         case 0 -> ELIGIBILITY_UNKNOWN;
         case 1 -> ELIGIBILITY_CAN_CONSENT;
         case 2 -> ELIGIBILITY_CANNOT_CONSENT;
         case 3 -> ELIGIBILITY_ALREADY_CONSENTED;
         // Numbers outside 0 to 3, such as 4 or -1, yield null rather than an exception.
         default -> null;
      };
   }
}
