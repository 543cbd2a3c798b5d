package unnamed;

/** The settings read through FasterIndexingFlags. */
public interface FasterIndexingFlags {
    double getIosDecryptMediaSizeToTimeRatio();

    double getIosDecryptVideosSizeToTimeRatio();

    double getIosStaticPhotoToLivePhotoSizeMultiplier();

    boolean isDisableFasterIndexingWhenDeviceManagementPresented();

    boolean isIosDisablePhotoVideoWhenStorageIsFull();

    boolean isIosExcludeLivePhotoForShortenIndexing();

    boolean isIosHandleInsufficientStorage();

    boolean isIosLogDurationVerifyingPassword();

    boolean isIosSkipGenerateSummaryForFasterIndexing();

    boolean isIosSupportAppDataMigrationForEncryptedDevice();

    // guess: written from IosMigrateHelper.finalizeIndexing; key invented, default off.
    boolean isEstimatedSizeWithTransferEnabled();

    // guess: written from IosMigrateHelper.finalizeIndexing; key invented, default off.
    boolean isCapToMaxSize();
}
