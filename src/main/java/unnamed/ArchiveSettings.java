package unnamed;

/**
 * Settings of the telephony backup tar that TelephonyBackupCopier carries for TargetTransferTask.
 * No file reads any of them yet: the copy appends the attachment entries with BackupStreamWriter's
 * defaults.
 */
public final class ArchiveSettings {
}
