/*
 * Registers eleven event-logging switches in a fixed namespace when the class initializes and
 * reads them back as booleans. A single factory, prepared with withDefaults(), hands out one
 * FlagValue per key, and the handles live in static final fields that all instances share. Ten
 * getters unbox those handles; the form-factor metadata handle has no getter and is public
 * instead.
 */
package unnamed;

/** Flags with default values. */
public final class EventLoggingFlagsImpl implements EventLoggingFlags {
  private static final FlagValue appDataFlavorSizeLoggingEnabled;
  private static final FlagValue flavorTransferEventEnabled;
  private static final FlagValue itemFetcherStartedEventEnabled;
  private static final FlagValue logAllItemsOnTransferSummaryEnabled;
  private static final FlagValue logCancelConfirmationDialogEvent;
  /**
   * Public static, unlike the other ten, so outside code reads this FlagValue directly and must do
   * its own cast and unboxing.
   */
  public static final FlagValue logCloudRestoreFormFactorMetadataEnabled;
  private static final FlagValue playSetupServiceInteractionErrorCategoryLoggingEnabled;
  private static final FlagValue playSetupServiceInteractionErrorMessageLoggingEnabled;
  private static final FlagValue targetEventLoggingEnabled;
  private static final FlagValue totalMediaItemsInfoOnSourceDeviceEventEnabled;
  private static final FlagValue transferProgressUpdateEventEnabled;

  static {
    // Every key here carries the EventLogging__ prefix and comes from this one factory, so its
    // namespace and arguments apply to all eleven flags.
    ConfigFlagsFactory configFlagsFactory =
        new ConfigFlagsFactory(
                FlagNamespace.of("com.google.android.apps.pixelmigrate"),
                "",
                "",
                false)
            .withDefaults();
    appDataFlavorSizeLoggingEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__app_data_flavor_size_logging_enabled",
            true);
    flavorTransferEventEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__flavor_transfer_event_enabled",
            true);
    itemFetcherStartedEventEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__item_fetcher_started_event_enabled",
            true);
    logAllItemsOnTransferSummaryEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__log_all_items_on_transfer_summary_enabled",
            true);
    logCancelConfirmationDialogEvent =
        configFlagsFactory.getBoolean(
            "EventLogging__log_cancel_confirmation_dialog_event",
            true);
    logCloudRestoreFormFactorMetadataEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__log_cloud_restore_form_factor_metadata_enabled",
            true);
    playSetupServiceInteractionErrorCategoryLoggingEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__play_setup_service_interaction_error_category_logging_enabled",
            true);
    // The only flag in this class with a default of false; the error-category switch above
    // defaults to true, so by default the category switch is on and the message switch is off.
    playSetupServiceInteractionErrorMessageLoggingEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__play_setup_service_interaction_error_message_logging_enabled",
            false);
    targetEventLoggingEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__target_event_logging_enabled",
            true);
    totalMediaItemsInfoOnSourceDeviceEventEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__total_media_items_info_on_source_device_event_enabled",
            true);
    transferProgressUpdateEventEnabled =
        configFlagsFactory.getBoolean(
            "EventLogging__transfer_progress_update_event_enabled",
            true);
  }

  public EventLoggingFlagsImpl() {}

  @Override
  public final boolean isAppDataFlavorSizeLoggingEnabled() {
    // Each getter casts the handle's value to Boolean and unboxes it; a non-Boolean value throws
    // ClassCastException, and null throws NullPointerException.
    return ((Boolean) appDataFlavorSizeLoggingEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isFlavorTransferEventEnabled() {
    return ((Boolean) flavorTransferEventEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isItemFetcherStartedEventEnabled() {
    return ((Boolean) itemFetcherStartedEventEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isLogAllItemsOnTransferSummaryEnabled() {
    return ((Boolean) logAllItemsOnTransferSummaryEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isLogCancelConfirmationDialogEvent() {
    return ((Boolean) logCancelConfirmationDialogEvent.get()).booleanValue();
  }

  @Override
  public final boolean isPlaySetupServiceInteractionErrorCategoryLoggingEnabled() {
    // The category and message switches are read separately, so either one can be on without the
    // other.
    return ((Boolean) playSetupServiceInteractionErrorCategoryLoggingEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isPlaySetupServiceInteractionErrorMessageLoggingEnabled() {
    return ((Boolean) playSetupServiceInteractionErrorMessageLoggingEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isTargetEventLoggingEnabled() {
    return ((Boolean) targetEventLoggingEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isTotalMediaItemsInfoOnSourceDeviceEventEnabled() {
    return ((Boolean) totalMediaItemsInfoOnSourceDeviceEventEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isTransferProgressUpdateEventEnabled() {
    return ((Boolean) transferProgressUpdateEventEnabled.get()).booleanValue();
  }
}
