/*
 * Holds three app-data item counts (done, current estimate, first estimate) as an immutable value
 * with field-by-field equality, hashing and a readable string.
 */
package unnamed;

final class AppDataItemCounts {
   public final long doneItems;
   public final long estimatedItems;
   public final long initialEstimatedItems;

   public AppDataItemCounts(long doneItems, long estimatedItems, long initialEstimatedItems) {
      super();
      this.doneItems = doneItems;
      this.estimatedItems = estimatedItems;
      this.initialEstimatedItems = initialEstimatedItems;
   }

   /**
    * Objects are equal when other is the same instance, or is an AppDataItemCounts whose three
    * counts all match. Any other type, including null, is unequal.
    */
   public final boolean equals(Object other) {
      boolean result;
      equal: {
         if (this != other) {
            if (other instanceof AppDataItemCounts) {
               AppDataItemCounts that = (AppDataItemCounts)other;
               if (this.doneItems == that.doneItems && this.estimatedItems == that.estimatedItems && this.initialEstimatedItems == that.initialEstimatedItems) {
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
      // Combines the three per-field hashes in declaration order with multiplier 31, over the same
      // fields that equals compares, so equal objects hash alike.
      int hash = HashUtil.r(this.doneItems) * 31;
      return (hash + HashUtil.r(this.estimatedItems)) * 31 + HashUtil.r(this.initialEstimatedItems);
   }

   public final String toString() {
      long done = this.doneItems;
      long estimated = this.estimatedItems;
      long initialEstimated = this.initialEstimatedItems;
      return "AppDataItemCounts(doneItems=" + done + ", estimatedItems=" + estimated + ", initialEstimatedItems=" + initialEstimated + ")";
   }
}
