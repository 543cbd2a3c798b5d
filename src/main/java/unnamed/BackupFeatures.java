package unnamed;

public final class BackupFeatures {
   public static final izd driveSyncFlag;
   public static final izd enableAndroidBackupFeature;
   public static final izd lastAutobackupTimestampFeature;
   public static final izd mmsBackupCallbacksFeature;
   public static final izd mmsBackupNowFeature;
   public static final izd restoreFeature;
   public static final izd restoreAvailableFeature;
   public static final izd restoreNowFeature;
   public static final izd backupStalenessApiFeature;
   public static final izd documentsBackupFeature;
   public static final izd restorePreviousConsentsFeature;
   public static final izd osMigrationWifiExportFeature;

   static {
      driveSyncFlag = new izd("g1_backup", -1, 1L, true);
      enableAndroidBackupFeature = new izd("g1_enable_android_backup", -1, 1L, true);
      lastAutobackupTimestampFeature = new izd("g1_last_autobackup_timestamp", -1, 1L, true);
      mmsBackupCallbacksFeature = new izd("g1_mms_backup_callbacks", -1, 1L, true);
      mmsBackupNowFeature = new izd("g1_mms_backup_now", -1, 1L, true);
      restoreFeature = new izd("g1_restore", -1, 1L, true);
      restoreAvailableFeature = new izd("g1_restore_available", -1, 1L, true);
      restoreNowFeature = new izd("g1_restore_now", -1, 1L, true);
      backupStalenessApiFeature = new izd("g1_backup_staleness_api", -1, 1L, true);
      documentsBackupFeature = new izd("g1_documents_backup", -1, 1L, true);
      restorePreviousConsentsFeature = new izd("g1_restore_previous_consents", -1, 1L, true);
      osMigrationWifiExportFeature = new izd("os_migration_wifi_export", -1, 1L, true);
   }
}
