package unnamed;

import android.os.Bundle;

/**
 * The USB flow's screens as UsbMigrationState.getSubUiPolicy picks them by uiState code, and the shared codes'
 * (BaseMigrationState.getSubUiPolicy): each builds its fragment for the flow activity, and a fragment of the right
 * class already showing is kept.
 * guess: no file holds this table; each screen shows the fragment that the newer flow's table (UiStateUsb)
 * shows for the same constant, made without the newer flow's state (the transfer's screen reads its arguments from
 * it); as the Wi-Fi flow's table (WifiD2dStep)
 * does, no screen is marked required or available, indexing is shown (prepared) once the summary is there,
 * and the transfer summary is skipped before the final hold. The choice is the screen that the flow activity hosts
 * (RestoreHost: RestoreChoiceFragment2, whose host checks for uiState 3 in finishRestore and showErrorDialog), shown
 * once indexing prepared the summary's categories and apps.
 */
public enum UiPolicies implements SubUiPolicy {
  // guess: the waiting screen (uiState 1, and the shared codes no table lists), as the newer table's
  // UI_INITIAL_WAITING shows it
  UI_INITIAL_WAITING,
  // guess: the shared indexing (2), choice (3), transfer (4) and transfer summary (5) codes, which no transport's table
  // lists
  UI_INDEXING,
  UI_RESTORE_CHOICE,
  UI_TRANSFERRING,
  UI_TRANSFER_SUMMARY,
  UI_INDEXING_USB,
  UI_RESTORE_CHOICE_USB,
  UI_TRANSFERRING_USB,
  UI_AWAITING_USB,
  UI_AWAITING_ADD_ACCOUNT,
  UI_IOS_DEVICE_MANAGEMENT_REMOVAL,
  UI_IOS_ENCRYPTED_VALIDATION_ERROR,
  UI_IOS_DECRYPTION_PASSWORD_NEEDED,
  UI_IOS_RECOVERABLE_ERROR,
  UI_IOS_WHATSAPP_INSTRUCTIONS,
  UI_IOS_WHATSAPP_PROGRESS;

  @Override
  public BaseFragment create(BaseFragment fragment, BaseMigrationState migrationState,
      BaseMigrationActivity activity) {
    switch (this) {
      case UI_INITIAL_WAITING:
        return (fragment instanceof OtherDeviceScreenFragment && ((OtherDeviceScreenFragment) fragment).readScreenType() == ScreenType.DEFAULT)
            ? fragment : OtherDeviceScreenFragment.newInstance(ScreenType.DEFAULT);
      case UI_INDEXING:
      case UI_INDEXING_USB:
        return fragment instanceof RestoreStatusFragment ? fragment : new RestoreStatusFragment();
      case UI_TRANSFER_SUMMARY:
        // The transport's sub screen after the transfer, else the transfer summary (SubUi).
        SubUiFactory subUi = migrationState.getSubUi();
        return (subUi != null ? subUi : SubUi.SUB_UI_TRANSFER_SUMMARY).create(fragment, migrationState, activity);
      case UI_RESTORE_CHOICE:
      case UI_RESTORE_CHOICE_USB:
        return fragment instanceof RestoreChoiceFragment2
            ? fragment : RestoreChoiceFragment2.newInstance(RestoreModel.forChoice(migrationState, activity));
      case UI_TRANSFERRING:
      case UI_TRANSFERRING_USB:
        if (fragment instanceof DataRestoreBaseFragment) {
          return fragment;
        }
        // Its arguments from the copy's shared state, as the newer flow's tables (UiStateUsb, UiStateCommon) make them.
        DataRestoreBaseFragment transferring = this == UI_TRANSFERRING ? new DataRestoreBaseFragment() : new DataRestoreStartedFragment();
        transferring.setArguments(D2dMigrateState.findInstance().map(DataRestoreStartedFragment::createArguments).orElseGet(Bundle::new));
        return transferring;
      case UI_AWAITING_USB:
        if (fragment instanceof UsbFragment) {
          return fragment;
        }
        // The cable screen: a deferred restore says so; the other launch facts of the newer flow stay off.
        // guess: it draws from the shared cable state, made here when the flow's service has not yet made it.
        D2dMigrateState.getInstance(activity.getApplicationContext(), ConnectionType2.USB);
        UsbFragment usbFragment = new UsbFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_deferred", migrationState.isDeferredRestore());
        usbFragment.setArguments(args);
        return usbFragment;
      case UI_AWAITING_ADD_ACCOUNT:
        return fragment instanceof AndroidAttachedFragment ? fragment : new AndroidAttachedFragment();
      case UI_IOS_DEVICE_MANAGEMENT_REMOVAL:
        return fragment instanceof IosDeviceManagementRemovalFragment ? fragment : new IosDeviceManagementRemovalFragment();
      case UI_IOS_ENCRYPTED_VALIDATION_ERROR:
        return fragment instanceof IosEncryptionWarningFragment ? fragment : new IosEncryptionWarningFragment();
      case UI_IOS_DECRYPTION_PASSWORD_NEEDED:
        return fragment instanceof IosDecryptionPasswordFragment ? fragment : new IosDecryptionPasswordFragment();
      case UI_IOS_RECOVERABLE_ERROR:
        return fragment instanceof IosRecoverableErrorFragment ? fragment : new IosRecoverableErrorFragment();
      case UI_IOS_WHATSAPP_INSTRUCTIONS:
        return fragment instanceof IosWhatsAppInstructionsFragment ? fragment : new IosWhatsAppInstructionsFragment();
      default:
        return fragment instanceof IosWhatsAppProgressFragment ? fragment : new IosWhatsAppProgressFragment();
    }
  }

  /**
   * guess: before the final hold (flow phase 3) the copy's end ends the flow with its result, on which the wizard
   * starts the final hold, where the transfer summary shows.
   */
  @Override
  public boolean shouldSkip(BaseMigrationState migrationState) {
    return this == UI_TRANSFER_SUMMARY && migrationState.getFlowPhase() != 3;
  }

  /** guess: indexing ends with the source's summary, which the flow then prepares as the choice. */
  @Override
  public boolean shouldShow(BaseMigrationState migrationState) {
    return (this == UI_INDEXING || this == UI_INDEXING_USB) && migrationState.getRestoreRequest() != null;
  }

  @Override
  public boolean isRequired(BaseMigrationState migrationState) {
    return false;
  }

  @Override
  public boolean isAvailable() {
    return false;
  }
}
