/*
 * Holds one immutable snapshot of import progress as nine values: received and abandoned byte
 * totals, actual file content size, estimated app-data bytes, outstanding app-data count, a
 * preparing flag, FCI metadata received count and discovered bytes, and imported file count.
 * Equality, hashing and the string form each cover all nine fields in declaration order.
 */
package unnamed;

public final class ImportProgressData {
   public final long totalReceivedBytes;
   public final long totalAbandonedBytes;
   public final long actualFileContentSizeInBytes;
   public final long appDataEstimatedBytes;
   /**
    * This is the only int among the counts, so hashCode adds it directly rather than through
    * HashUtil.r.
    */
   public final int appDataOutstandingCount;
   public final boolean isAppDataPreparing;
   public final long appDataFciMetadataReceivedCount;
   public final long appDataFciMetadataDiscoveredBytes;
   public final long appDataImportedFilesCount;

   /**
    * The arguments are positional and eight of the nine are long, so swapping two counts still
    * compiles. Callers must keep this exact order.
    */
   public ImportProgressData(long totalReceivedBytes, long totalAbandonedBytes, long actualFileContentSizeInBytes, long appDataEstimatedBytes, int appDataOutstandingCount, boolean isAppDataPreparing, long appDataFciMetadataReceivedCount, long appDataFciMetadataDiscoveredBytes, long appDataImportedFilesCount) {
      super();
      this.totalReceivedBytes = totalReceivedBytes;
      this.totalAbandonedBytes = totalAbandonedBytes;
      this.actualFileContentSizeInBytes = actualFileContentSizeInBytes;
      this.appDataEstimatedBytes = appDataEstimatedBytes;
      this.appDataOutstandingCount = appDataOutstandingCount;
      this.isAppDataPreparing = isAppDataPreparing;
      this.appDataFciMetadataReceivedCount = appDataFciMetadataReceivedCount;
      this.appDataFciMetadataDiscoveredBytes = appDataFciMetadataDiscoveredBytes;
      this.appDataImportedFilesCount = appDataImportedFilesCount;
   }

   public final boolean equals(Object other) {
      boolean result;
      equal: {
         if (this != other) {
            if (other instanceof ImportProgressData) {
               ImportProgressData that = (ImportProgressData)other;
               // Every field is compared with ==, including the boolean. A snapshot differing in
               // any single count is unequal.
               if (this.totalReceivedBytes == that.totalReceivedBytes && this.totalAbandonedBytes == that.totalAbandonedBytes && this.actualFileContentSizeInBytes == that.actualFileContentSizeInBytes && this.appDataEstimatedBytes == that.appDataEstimatedBytes && this.appDataOutstandingCount == that.appDataOutstandingCount && this.isAppDataPreparing == that.isAppDataPreparing && this.appDataFciMetadataReceivedCount == that.appDataFciMetadataReceivedCount && this.appDataFciMetadataDiscoveredBytes == that.appDataFciMetadataDiscoveredBytes && this.appDataImportedFilesCount == that.appDataImportedFilesCount) {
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

   /**
    * Any field added here must also join equals and toString, so that equal snapshots keep equal
    * hashes and the string stays complete.
    */
   public final int hashCode() {
      int hash = HashUtil.r(this.totalReceivedBytes) * 31;
      // Each step multiplies the running hash by 31 before adding the next field's hash. The
      // boolean goes through HashUtil.q and the longs through HashUtil.r.
      return (((((((hash + HashUtil.r(this.totalAbandonedBytes)) * 31 + HashUtil.r(this.actualFileContentSizeInBytes)) * 31 + HashUtil.r(this.appDataEstimatedBytes)) * 31 + this.appDataOutstandingCount) * 31 + HashUtil.q(this.isAppDataPreparing)) * 31 + HashUtil.r(this.appDataFciMetadataReceivedCount)) * 31 + HashUtil.r(this.appDataFciMetadataDiscoveredBytes)) * 31 + HashUtil.r(this.appDataImportedFilesCount);
   }

   public final String toString() {
      long receivedBytes = this.totalReceivedBytes;
      long abandonedBytes = this.totalAbandonedBytes;
      long contentSize = this.actualFileContentSizeInBytes;
      long estimatedBytes = this.appDataEstimatedBytes;
      int outstandingCount = this.appDataOutstandingCount;
      boolean preparing = this.isAppDataPreparing;
      long metadataReceivedCount = this.appDataFciMetadataReceivedCount;
      long metadataDiscoveredBytes = this.appDataFciMetadataDiscoveredBytes;
      long importedFilesCount = this.appDataImportedFilesCount;
      // Fields appear under their own names in declaration order, which makes two logged snapshots
      // easy to compare.
      return "ImportProgressData(totalReceivedBytes=" + receivedBytes + ", totalAbandonedBytes=" + abandonedBytes + ", actualFileContentSizeInBytes=" + contentSize + ", appDataEstimatedBytes=" + estimatedBytes + ", appDataOutstandingCount=" + outstandingCount + ", isAppDataPreparing=" + preparing + ", appDataFciMetadataReceivedCount=" + metadataReceivedCount + ", appDataFciMetadataDiscoveredBytes=" + metadataDiscoveredBytes + ", appDataImportedFilesCount=" + importedFilesCount + ")";
   }
}
