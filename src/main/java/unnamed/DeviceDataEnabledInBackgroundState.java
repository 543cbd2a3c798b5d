/*
 * Stateless singleton value in the RestoreSetupUtils family. equals accepts any instance of the
 * type, hashCode returns one fixed constant to match, and toString prints the bare type name. The
 * byte[] cast selects which superclass constructor runs.
 */
package unnamed;

public final class DeviceDataEnabledInBackgroundState extends RestoreSetupUtils {
   public static final DeviceDataEnabledInBackgroundState INSTANCE = new DeviceDataEnabledInBackgroundState();

   private DeviceDataEnabledInBackgroundState() {
      super((byte[]) null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other && !(other instanceof DeviceDataEnabledInBackgroundState)) {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -243900624;
   }

   @Override
   public final String toString() {
      return "DeviceDataEnabledInBackgroundState";
   }
}
