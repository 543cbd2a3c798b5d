package unnamed;

/** The settings read through EventLoggingFlags. */
public interface EventLoggingFlags {
    boolean isAppDataFlavorSizeLoggingEnabled();

    boolean isFlavorTransferEventEnabled();

    boolean isItemFetcherStartedEventEnabled();

    boolean isLogAllItemsOnTransferSummaryEnabled();

    boolean isLogCancelConfirmationDialogEvent();

    boolean isPlaySetupServiceInteractionErrorCategoryLoggingEnabled();

    boolean isPlaySetupServiceInteractionErrorMessageLoggingEnabled();

    boolean isTargetEventLoggingEnabled();

    boolean isTotalMediaItemsInfoOnSourceDeviceEventEnabled();

    boolean isTransferProgressUpdateEventEnabled();
}
