/*
 * Defines twelve GmsFeature constants, each made once in the static initializer from a name string
 * and the same -1, 1L, true arguments. BackupClient and RestoreClient put one of them into the b
 * array of each call they build, so the constants exist before any call is made.
 */
package unnamed;

public final class BackupFeatures {
   public static final GmsFeature driveSyncFlag;
   public static final GmsFeature enableAndroidBackupFeature;
   public static final GmsFeature lastAutobackupTimestampFeature;
   public static final GmsFeature mmsBackupCallbacksFeature;
   public static final GmsFeature mmsBackupNowFeature;
   public static final GmsFeature restoreFeature;
   public static final GmsFeature restoreAvailableFeature;
   public static final GmsFeature restoreNowFeature;
   public static final GmsFeature backupStalenessApiFeature;
   public static final GmsFeature documentsBackupFeature;
   public static final GmsFeature restorePreviousConsentsFeature;
   public static final GmsFeature osMigrationWifiExportFeature;

   static {
      // Go by the strings, not the field names: driveSyncFlag is built from g1_backup and is the
      // one requestBackup uses, while enableMmsBackup uses mmsBackupCallbacksFeature.
      driveSyncFlag = new GmsFeature("g1_backup", -1, 1L, true);
      enableAndroidBackupFeature = new GmsFeature("g1_enable_android_backup", -1, 1L, true);
      lastAutobackupTimestampFeature = new GmsFeature("g1_last_autobackup_timestamp", -1, 1L, true);
      mmsBackupCallbacksFeature = new GmsFeature("g1_mms_backup_callbacks", -1, 1L, true);
      mmsBackupNowFeature = new GmsFeature("g1_mms_backup_now", -1, 1L, true);
      restoreFeature = new GmsFeature("g1_restore", -1, 1L, true);
      restoreAvailableFeature = new GmsFeature("g1_restore_available", -1, 1L, true);
      restoreNowFeature = new GmsFeature("g1_restore_now", -1, 1L, true);
      backupStalenessApiFeature = new GmsFeature("g1_backup_staleness_api", -1, 1L, true);
      documentsBackupFeature = new GmsFeature("g1_documents_backup", -1, 1L, true);
      restorePreviousConsentsFeature = new GmsFeature("g1_restore_previous_consents", -1, 1L, true);
      // This is the only name here without the g1_ prefix.
      osMigrationWifiExportFeature = new GmsFeature("os_migration_wifi_export", -1, 1L, true);
   }
}
