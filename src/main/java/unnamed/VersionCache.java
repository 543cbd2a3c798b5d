/*
 * Process-wide cache of version numbers keyed by a long time value, used to raise the version in a
 * BackupStatus's details. put and withCachedVersion synchronize on the same instance, so lookups
 * and stores do not interleave.
 */
package unnamed;

import android.util.LongSparseArray;

public final class VersionCache {
   public static final VersionCache INSTANCE = new VersionCache();
   private final LongSparseArray versions = new LongSparseArray();

   // Raises the backup details version to the cached one when the cached version is newer
   public final BackupStatus withCachedVersion(BackupStatus backupStatus) {
      synchronized (this) {
         int flags = backupStatus.attemptCount;
         // Only statuses with bits 1 and 0x200 set in attemptCount are eligible; the lookup key is
         // startTimeMillis.
         if ((flags & 1) != 0 && (flags & 0x200) != 0) {
            Integer version = (Integer) this.versions.get(backupStatus.startTimeMillis);
            if (version != null) {
               int cachedVersion = version;
               BackupDetails details = backupStatus.details;
               // Example: put(1000, 5), then a status with startTimeMillis 1000, attemptCount
               // 0x201 and details version 3 returns a copy with version 5; a details version of 5
               // or more returns the status unchanged.
               if (cachedVersion > (details == null ? BackupDetails.defaultInstance : details).version) {
                  qpn statusBuilder = backupStatus.J();
                  qpt currentDetails = backupStatus.details;
                  qpn detailsBuilder = (currentDetails == null ? BackupDetails.defaultInstance : currentDetails).J();
                  int newVersion = version;
                  detailsBuilder.s();
                  BackupDetails updatedDetails = (BackupDetails) detailsBuilder.b;
                  // Sets presence bit 0x10 on the details and keeps bit 0x200 set on the status.
                  updatedDetails.bitField0 |= 0x10;
                  updatedDetails.version = newVersion;
                  statusBuilder.s();
                  BackupStatus updatedStatus = (BackupStatus) statusBuilder.b;
                  BackupDetails builtDetails = (BackupDetails) detailsBuilder.p();
                  builtDetails.getClass();
                  updatedStatus.details = builtDetails;
                  updatedStatus.attemptCount |= 0x200;
                  backupStatus = (BackupStatus) statusBuilder.p();
               }
            }
         }
      }

      return backupStatus;
   }

   public final void put(long nextTime, int version) {
      synchronized (this) {
         // Replaces any version already stored for the same key.
         this.versions.put(nextTime, Integer.valueOf(version));
      }

   }
}
