/*
 * Compares ContentItem values for the adapter's list config at two levels. b matches two items of
 * the same runtime class whose getContent() values are equal, while a requires the items
 * themselves to be equal by Intrinsics.areEqual.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class ConsentItemDiffCallback extends DiffItemCallback {
   @Override
   public final boolean b(Object oldItem, Object newItem) {
      ContentItem first = (ContentItem)oldItem;
      Class itemClass = first.getClass();
      ContentItem second = (ContentItem)newItem;
      if(itemClass == second.getClass() && Intrinsics.areEqual(first.getContent(), second.getContent())) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean a(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((ContentItem)oldItem, (ContentItem)newItem);
   }

   public ConsentItemDiffCallback() {
   }
}
