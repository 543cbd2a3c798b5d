/*
 * Lists three flavors, each carrying a fixed int kept in resourceId.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum FlavorType {
   PHOTOS(2131427916),
   DOCUMENTS(2131427915),
   DEVICE_DATA(2131427914);

   public final int resourceId;

   static {
      EnumEntriesKt.enumEntries(values());
   }

   FlavorType(int resourceId) {
      this.resourceId = resourceId;
   }
}
