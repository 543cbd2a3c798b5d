/*
 * Maps the wire numbers 0, 1 and 2 to constants and back; a() and toString() both yield that
 * number.
 */
package unnamed;

public enum ConnectionType2 implements WireNumberEnum {
   CONNECTION_TYPE_UNSPECIFIED(0),
   USB(1),
   WIFI(2);

   public final int value;

   private ConnectionType2(int value) {
      this.value = value;
   }

   @Override
   public final int a() {
      return this.value;
   }

   public static ConnectionType2 forNumber(int number) {
      switch(number) {
      case 0:
         return CONNECTION_TYPE_UNSPECIFIED;
      case 1:
         return USB;
      case 2:
         return WIFI;
      default:
         // Any other number, e.g. 3, yields null, so callers must check the result.
         return null;
      }
   }

   @Override
   public final String toString() {
      return Integer.toString(this.value);
   }
}
