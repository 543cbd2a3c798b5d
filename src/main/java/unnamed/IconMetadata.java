/*
 * Immutable pair of resource ids for an inline icon: the drawable shown and the string used as its
 * accessibility label, compared by value on both.
 */
package unnamed;

final class IconMetadata {
   public final int drawableId;
   public final int a11yLabelResId;

   public IconMetadata(int drawableId, int a11yLabelResId) {
      this.drawableId = drawableId;
      this.a11yLabelResId = a11yLabelResId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IconMetadata) {
            IconMetadata metadata = (IconMetadata)other;
            if (this.drawableId == metadata.drawableId && this.a11yLabelResId == metadata.a11yLabelResId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines both ids; for example, 3 and 5 give 98. Overflow wraps in int arithmetic, and
      // equal values still hash alike.
      return this.drawableId * 31 + this.a11yLabelResId;
   }

   @Override
   public final String toString() {
      return "IconMetadata(drawableId="
         + this.drawableId
         + ", a11yLabelResId="
         + this.a11yLabelResId
         + ")";
   }
}
