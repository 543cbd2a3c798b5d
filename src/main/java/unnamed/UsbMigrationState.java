/*
 * Holds the synchronized state of a USB migration flow. getSubUiPolicy maps an integer uiState code to
 * a screen policy, and the state also has a phase, a subPhase and flags for verification,
 * cancellation, connection, password and WhatsApp. Mutators that affect the display call
 * notifyStateChanged. setPassword, setVerified, setRetryCount, setRetryIndex, markPasswordAccepted
 * and setProgressListener change values silently, so observers see them only at the next notifying
 * call. The constructor and begin start at uiState 101, phase 1 and subPhase 1.
 */
package unnamed;

import android.content.Context;

public final class UsbMigrationState extends BaseMigrationState {
  public static final MigrationStateFactory defaultOption = ControllerFactory.SMART_DEVICE_FACTORY;
  private int phase;
  private int subPhase;
  /**
   * setPassword stores the caller's array and getPassword returns that same array; no copy is made
   * here.
   */
  private char[] password;
  private int retryIndex;
  private int retryCount;
  private ProgressCallback progressListener;
  /** The transfer's throughput tracker; replaced on each connection change (setTransferTracker). */
  private TransferProgressTracker transferTracker;
  private boolean verified;
  private boolean cancelled;
  private boolean connectionReady;
  private boolean passwordAccepted;
  private boolean awaitingPermission;
  private boolean summaryVisible;
  private boolean whatsappEnabled;

  public UsbMigrationState(Context context) {
    super(context);
    uiState = 101;
    phase = 1;
    subPhase = 1;
  }

  @Override
  public synchronized void resetState() {
    super.resetState();
    awaitingPermission = false;
  }

  /** The cable flow waits on its own screen (101), where the constructor and begin put it. */
  @Override
  protected int awaitingUiState() {
    return 101;
  }

  @Override
  public synchronized void begin(String deviceName) {
    // These fields are reset before super.begin runs. Clearing passwordAccepted keeps
    // isDecryptionReady false until markPasswordAccepted is called again.
    uiState = 101;
    phase = 1;
    subPhase = 1;
    passwordAccepted = false;
    retryIndex = -1;
    super.begin(deviceName);
  }

  public synchronized void setSummaryVisible(boolean visible) {
    summaryVisible = visible;
    // Only showing the summary notifies; hiding it is silent.
    if (summaryVisible) {
      notifyStateChanged();
    }
  }

  public synchronized void handleAction(MigrationAction action) {
    // Dispatch is by enum ordinal, so reordering MigrationAction changes which branch runs.
    // Ordinals 0 and 1 show uiState 108, 2 only marks the flow active, 3 also unchecks the WhatsApp
    // category, and any other ordinal is ignored.
    switch (action.ordinal()) {
      case 0:
      case 1:
        setUiState(108);
        return;
      case 2:
        active = true;
        notifyStateChanged();
        return;
      case 3:
        active = true;
        setCategoryChecked(false, MigrationCategory2.IOS_WHATSAPP.name());
        notifyStateChanged();
        return;
      default:
        return;
    }
  }

  public synchronized void selectMigrationSource(boolean isDefaultAccountSelected, boolean isUserSetupComplete) {
    sourceSelected = true;
    // A completed user setup takes precedence over the default-account choice.
    if (isUserSetupComplete) {
      setupAction = SetupOutcome.DPM_USER_COMPLETE;
    } else if (isDefaultAccountSelected) {
      setupAction = SetupOutcome.USB_MIGRATION_DEFAULT;
    } else {
      setupAction = SetupOutcome.USB_MIGRATION_ADD_ACCOUNT;
    }
    notifyStateChanged();
  }

  public synchronized boolean isPhaseTwo() {
    boolean phaseTwo = phase == 2;
    // 0 is not a valid phase.
    if (phase == 0) {
      // throw null raises a NullPointerException whenever phase is 0.
      throw null;
    }
    return phaseTwo;
  }

  public synchronized boolean isPhaseFour() {
    boolean phaseFour = phase == 4;
    // 0 is not a valid phase.
    if (phase == 0) {
      throw null;
    }
    return phaseFour;
  }

  public synchronized boolean isWhatsappReady() {
    // Needs both the feature flag and a prior enableWhatsapp call.
    return FeatureFlags.whatsappMigrationEnabled.get() && whatsappEnabled;

  }

  public synchronized boolean isDecryptionReady() {
    return passwordAccepted && FeatureFlags.decryptionFlow.get();
  }

  synchronized void resetToAwaiting() {
    uiState = 101;
    notifyStateChanged();
  }

  public synchronized void routeAfterValidation() {
    // Example: with passwordAccepted true and the decryption flag on, uiState becomes 102; with
    // neither decryption nor WhatsApp ready, it becomes 104.
    if (!isDecryptionReady() && !isWhatsappReady()) {
      uiState = 104;
    } else {
      uiState = 102;
    }
    notifyStateChanged();
  }

  public synchronized void beginTransfer() {
    phase = 4;
    notifyStateChanged();
  }

  public synchronized void showRestoreChoice() {
    phase = 3;
    notifyStateChanged();
  }

  public synchronized void enterPhaseFive() {
    phase = 5;
    notifyStateChanged();
  }

  public synchronized void clearAutoStart() {
    awaitingPermission = false;
    notifyStateChanged();
  }

  public synchronized void setAutoStart() {
    awaitingPermission = true;
    notifyStateChanged();
  }

  public synchronized void showDecryptionPrompt() {
    uiState = 105;
    notifyStateChanged();
  }

  public synchronized void enableWhatsapp() {
    whatsappEnabled = true;
    subPhase = 2;
    notifyStateChanged();
  }

  public synchronized void markConnectionReady() {
    connectionReady = true;
    notifyStateChanged();
  }

  public synchronized void showRecoverableError() {
    // Besides showing uiState 106, this resets phase to 1.
    phase = 1;
    uiState = 106;
    notifyStateChanged();
  }

  public synchronized void clearConnectionReady() {
    connectionReady = false;
    notifyStateChanged();
  }

  public synchronized void disableWhatsapp() {
    whatsappEnabled = false;
    // disableWhatsapp sets subPhase 4, where enableWhatsapp sets 2.
    subPhase = 4;
    notifyStateChanged();
  }

  public synchronized void setPhaseFive() {
    phase = 5;
    notifyStateChanged();
  }

  public synchronized void showDecryptionPromptInPhaseTwo() {
    uiState = 105;
    phase = 2;
    notifyStateChanged();
  }

  public synchronized void markCancelled() {
    cancelled = true;
    notifyStateChanged();
  }

  @Override
  public synchronized SetupOutcome getMigrationType() {
    // Always USB_MIGRATION_DEFAULT, whatever setupAction selectMigrationSource chose.
    return SetupOutcome.USB_MIGRATION_DEFAULT;
  }

  public synchronized void setProgressListener(ProgressCallback progressCallback) {
    progressListener = progressCallback;
  }

  /** A fresh throughput tracker replaces the old one when the source's connection changes. */
  public synchronized void setTransferTracker(TransferProgressTracker transferTracker) {
    this.transferTracker = transferTracker;
  }

  public synchronized void markPasswordAccepted() {
    passwordAccepted = true;
  }

  public synchronized void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  public synchronized boolean isVerified() {
    return verified;
  }

  public synchronized boolean isCancelled() {
    return cancelled;
  }

  public synchronized boolean isConnectionReady() {
    return connectionReady;
  }

  /** Whether the link to the old phone is up: attached, or past the handshake (getConnectionStatus 2 and above). */
  public synchronized boolean hasConnection() {
    return isDevicesConnected();
  }

  // guess: a password is required while the decryption prompt (uiState 105) waits for an accepted
  // password; no file shows another setter.
  public synchronized boolean isPasswordRequired() {
    return uiState == 105 && !passwordAccepted;
  }

  public synchronized boolean isPasswordAccepted() {
    return passwordAccepted;
  }

  public synchronized boolean isAwaitingPermission() {
    return awaitingPermission;
  }

  public synchronized boolean isSummaryVisible() {
    return summaryVisible;
  }

  public synchronized char[] getPassword() {
    return password;
  }

  public synchronized int getPhase() {
    return phase;
  }

  public synchronized int getSubPhase() {
    return subPhase;
  }

  public synchronized void setPhase(int phase) {
    this.phase = phase;
    notifyStateChanged();
  }

  public synchronized void setSubPhase(int subPhase) {
    this.subPhase = subPhase;
    notifyStateChanged();
  }

  synchronized int getRetryIndex() {
    return retryIndex;
  }

  public synchronized int getRetryCount() {
    return retryCount;
  }

  synchronized ProgressCallback getProgressListener() {
    return progressListener;
  }

  synchronized void setRetryIndex(int retryIndex) {
    this.retryIndex = retryIndex;
  }

  public synchronized void setVerified(boolean verified) {
    this.verified = verified;
  }

  public synchronized void setPassword(char[] password) {
    this.password = password;
  }

  @Override
  public synchronized SubUiFactory getSubUi() {
    // subUiMode 1 selects the USB transfer summary; other modes defer to the superclass.
    if (subUiMode == 1) {
      return SubUiFactories.SUB_UI_TRANSFER_SUMMARY_USB;
    }
    return super.getSubUi();
  }

  @Override
  public synchronized SubUiPolicy getSubUiPolicy() {
    // Codes not listed here fall through to super.getSubUiPolicy.
    switch (uiState) {
      case 2:
        return UiPolicies.UI_INDEXING_USB;
      case 3:
        return UiPolicies.UI_RESTORE_CHOICE_USB;
      case 4:
        return UiPolicies.UI_TRANSFERRING_USB;
      case 101:
        return UiPolicies.UI_AWAITING_USB;
      case 102:
        return UiPolicies.UI_AWAITING_ADD_ACCOUNT;
      case 103:
        return UiPolicies.UI_IOS_DEVICE_MANAGEMENT_REMOVAL;
      case 104:
        return UiPolicies.UI_IOS_ENCRYPTED_VALIDATION_ERROR;
      case 105:
        return UiPolicies.UI_IOS_DECRYPTION_PASSWORD_NEEDED;
      case 106:
        return UiPolicies.UI_IOS_RECOVERABLE_ERROR;
      case 107:
        return UiPolicies.UI_IOS_WHATSAPP_INSTRUCTIONS;
      case 108:
        return UiPolicies.UI_IOS_WHATSAPP_PROGRESS;
      default:
        return super.getSubUiPolicy();
    }
  }

  @Override
  protected synchronized void advanceFromAwaiting() {
    // Advances only from 101, so a second call, or a call from any other state, changes nothing.
    if (uiState == 101) {
      uiState = 102;
      started = true;
    }
  }

  @Override
  protected int getPhaseCount() {
    return 1;
  }
}
