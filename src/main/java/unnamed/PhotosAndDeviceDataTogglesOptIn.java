/*
 * Singleton opt-in variant with no data: the private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

public final class PhotosAndDeviceDataTogglesOptIn extends OptInType {
   public static final PhotosAndDeviceDataTogglesOptIn INSTANCE = new PhotosAndDeviceDataTogglesOptIn();

   private PhotosAndDeviceDataTogglesOptIn() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = other instanceof PhotosAndDeviceDataTogglesOptIn;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // A fixed hash is consistent with equals, since any two instances of this type compare
      // equal.
      return -1206062221;
   }

   @Override
   public String toString() {
      return "PhotosAndDeviceDataTogglesOptIn";
   }
}
