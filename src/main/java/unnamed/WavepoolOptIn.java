/*
 * Singleton opt-in variant with no data. equals accepts any WavepoolOptIn and hashCode is a fixed
 * constant, so all instances compare and hash the same.
 */
package unnamed;

public final class WavepoolOptIn extends OptInType {
   public static final WavepoolOptIn INSTANCE = new WavepoolOptIn();

   private WavepoolOptIn() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = other instanceof WavepoolOptIn;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return -1506335033;
   }

   @Override
   public String toString() {
      return "WavepoolOptIn";
   }
}
