/*
 * Lists the three lock screen kinds, each carrying a type number plus title and description string
 * resource IDs.
 */
package unnamed;

import java.io.Serializable;

public enum LockScreenType implements Serializable {
   PIN(2, 2132017619, 2132017632),
   PASSWORD(3, 2132017617, 2132017630),
   PATTERN(4, 2132017618, 2132017631);

   public final int descriptionResId;
   public final int titleResId;
   public final int typeId;

   /**
    * The description ID is the third argument and the title ID is the second.
    */
   private LockScreenType(int typeId, int titleResId, int descriptionResId) {
      this.typeId = typeId;
      this.titleResId = titleResId;
      this.descriptionResId = descriptionResId;
   }
}
