/*
 * Holds preparation and metadata weights as an immutable pair of doubles with field-by-field
 * equality, hashing and a readable string.
 */
package unnamed;

final class FciWeightages {
   public final double preparation;
   public final double metadata;

   public FciWeightages(double preparation, double metadata) {
      super();
      this.preparation = preparation;
      this.metadata = metadata;
   }

   public final boolean equals(Object other) {
      boolean result;
      equal: {
         if (this != other) {
            if (other instanceof FciWeightages) {
               FciWeightages that = (FciWeightages)other;
               // Double.compare makes NaN equal to NaN and 0.0 different from -0.0, unlike ==.
               if (Double.compare(this.preparation, that.preparation) == 0 && Double.compare(this.metadata, that.metadata) == 0) {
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
      // Both weights are hashed through MigrationDataUtil.hashDouble and combined with multiplier
      // 31 in declaration order.
      int hash = MigrationDataUtil.hashDouble(this.preparation);
      return hash * 31 + MigrationDataUtil.hashDouble(this.metadata);
   }

   public final String toString() {
      double preparationWeight = this.preparation;
      double metadataWeight = this.metadata;
      return "FciWeightages(preparation=" + preparationWeight + ", metadata=" + metadataWeight + ")";
   }
}
