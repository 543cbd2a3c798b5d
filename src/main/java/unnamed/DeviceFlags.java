package unnamed;

/** The settings read through DeviceFlags. */
public interface DeviceFlags {
    long getIosAlarmRestoreDurationMsPerItem();

    long getIosInsertNotesToKeepMaxRetries();

    long getIosInsertNotesToKeepRetryIntervalMs();

    long getIosInsertNotesToKeepTimeoutMs();

    String getIosVideoFileExtensionsCsv();

    long getMmsAttachmentsSizeMultiplier();

    long getPreservedFileCleanerServiceDelayInHours();

    boolean isEnableMmsAttachmentsDataFlavor();

    boolean isIosTransferAlarms();

    // guess: the restore-choice extra-options flag; no file shows its key, so it stays off.
    static boolean isEnabled() {
        return false;
    }

    /** Whether the app picker goes on to adding another account (the post-add-account flow flag). */
    static boolean addAccountFlowEnabled() {
        return MiscFlagsHolder.INSTANCE.get().isPostAddAccountFlowEnabled();
    }
}
