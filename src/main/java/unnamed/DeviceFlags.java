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
}
