package unnamed;

import android.content.Context;

import java.io.File;

/**
 * What TargetTransferTask needs to copy the telephony backup tar that this device saved, followed
 * by the MMS attachments, into the restore stream of the telephony provider: the transfer
 * session that the stream and the success/failure report go to, the tar writer that appends the
 * attachment entries and the store the attachments are read from. TelephonyBackupRestorer does
 * the same for the newer item fetchers.
 */
public final class TelephonyBackupCopier {
  public static final Logger logger =
      Logger.forClass("com/google/android/apps/pixelmigrate/migrate/service/MmsAttachmentsUtil");

  public final MigrateHelperConnection session;
  public final ArchiveSettings archiveSettings;
  public final ActivityLauncher attachmentStore;
  public final BackupStreamWriter tarWriter;
  private final Object first;
  private final Object second;

  public TelephonyBackupCopier(MigrateHelperConnection session, ArchiveSettings archiveSettings,
      ActivityLauncher attachmentStore, BackupStreamWriter tarWriter, Object first, Object second) {
    this.session = session;
    this.archiveSettings = archiveSettings;
    this.attachmentStore = attachmentStore;
    this.tarWriter = tarWriter;
    this.first = first;
    this.second = second;
  }

  /** Where the telephony backup tar waits to be copied: migrate_dir/telephony_backup. */
  public static File tempTarFile(Context context) {
    return TelephonyBackupRestorer.getBackupDir(context);
  }
}
