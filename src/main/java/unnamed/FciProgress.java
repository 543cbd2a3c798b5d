/*
 * Holds two float ratios and a total item count as an immutable value with field-by-field
 * equality, hashing and a readable string.
 */
package unnamed;

final class FciProgress {
   public final float metadataRatio;
   public final float preparationRatio;
   public final long totalItems;

   public FciProgress(float metadataRatio, float preparationRatio, long totalItems) {
      super();
      this.metadataRatio = metadataRatio;
      this.preparationRatio = preparationRatio;
      this.totalItems = totalItems;
   }

   public final boolean equals(Object other) {
      boolean result;
      equal: {
         if (this != other) {
            if (other instanceof FciProgress) {
               FciProgress that = (FciProgress)other;
               // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
               // matches floatToIntBits in hashCode, so equal objects hash alike.
               if (Float.compare(this.metadataRatio, that.metadataRatio) == 0 && Float.compare(this.preparationRatio, that.preparationRatio) == 0 && this.totalItems == that.totalItems) {
                  break equal;
               }
            }

            result = false;
            return result;
         }

         result = true;
         return result;
      }

      result = true;
      return result;
   }

   public final int hashCode() {
      // The two ratio bit patterns and the count hash are combined in declaration order with
      // multiplier 31.
      return (Float.floatToIntBits(this.metadataRatio) * 31 + Float.floatToIntBits(this.preparationRatio)) * 31 + HashUtil.r(this.totalItems);
   }

   public final String toString() {
      float metadata = this.metadataRatio;
      float preparation = this.preparationRatio;
      long total = this.totalItems;
      return "FciProgress(metadataRatio=" + metadata + ", preparationRatio=" + preparation + ", totalItems=" + total + ")";
   }
}
