/*
 * Collects a lock screen guess for one backed-up device and starts key recovery with it through a
 * retained view model. The launching intent carries an account and the device as serialized proto
 * bytes; onCreate turns the device into a RestoreProgress state, picks a PIN/password or pattern
 * fragment from it, and observes three view model flows. A submitted guess goes through
 * onLockScreenSubmitted, which launches a recovery coroutine, and the recovery outcome comes back
 * through onNewIntent, which launches a coroutine that processes it. Every exit goes through
 * finishWithResult, which picks between resultContracts and a plain setResult and finish,
 * depending on the same featureFlags check that onCreate uses.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.component;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import java.nio.charset.StandardCharsets;

import unnamed.BackupStatus;
import unnamed.CollectionUtils;
import unnamed.CoroutineContexts;
import kotlinx.coroutines.Job;
import unnamed.ErrorReporter;
import unnamed.FeatureFlags2;
import unnamed.FlagValue;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.IdleState;
import unnamed.KeyRecoveryCancelDialogFragment;
import unnamed.KeyRecoveryEligibility;
import unnamed.KeyRecoveryInsetsListener;
import unnamed.KeyRecoveryLockScreenContract;
import unnamed.KeyRecoveryLockScreenEntryBase;
import unnamed.KeyRecoveryViewModel;
import unnamed.LockScreenDetails;
import unnamed.RestoreConfigImpl;
import unnamed.LockScreenFragment;
import unnamed.LockScreenType;
import unnamed.Logger3;
import unnamed.LoggingHelper2;
import unnamed.D2dContracts;
import unnamed.PatternEntryFragment;
import unnamed.PinEntryFragment;
import unnamed.ProcessRecoveryCoroutine;
import unnamed.ProtoEnums;
import unnamed.ProtoRegistry;
import unnamed.ProtoMessage2;
import unnamed.ProtoParseException;
import unnamed.ProxyHolder;
import unnamed.RecoveryResult;
import unnamed.RestoreFeatures;
import unnamed.RestoreProgress;
import unnamed.NodeOutput;
import unnamed.SerializeLskfHolder;
import unnamed.ResultConsumer;
import unnamed.ThemeSetupHelper;
import unnamed.ThemeUtils;
import unnamed.TriggerKeyRecovery;
import unnamed.Vault;
import unnamed.VaultEnums;
import unnamed.VaultMetadata;
import unnamed.ViewCompatHelper;
import unnamed.ViewInsetsHelper;
import androidx.lifecycle.ViewModelProvider;
import unnamed.VisualElement;
import unnamed.VisualElementFactory;
import unnamed.FlagSource;

/**
 * Collects the LSKF for a device's backup through a PIN, password or pattern entry fragment and
 * submits it for key recovery.
 */
public class KeyRecoveryLockScreenEntryActivity extends KeyRecoveryLockScreenEntryBase {

  /**
   * Every log call below passes its class, method, line and file explicitly, so the site names in
   * those calls are the only thing tying a log line to its method.
   */
  private static final Logger3 logger =
      Logger3.forClass("com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity");
  /** The same logger under the name that some callers use. */
  public static final Logger3 LOG = logger;
  /** The same logger under the name that some callers use. */
  public static final Logger3 LOGGER = logger;

  /**
   * Turns the guess into the bytes sent for recovery, choosing the encoding by a config flag read
   * on each call. For ASCII input both branches agree: "1234" gives {0x31, 0x32, 0x33, 0x34}. The
   * cast keeps only the low 8 bits of a char, so the results differ once a char is above 0x7F.
   */
  public static final byte[] serializePinOrPassword(String lockScreenGuess) {
    if (SerializeLskfHolder.instance.getConfig().isBackupSerializeLskfEnabled()) {
      // Each char is narrowed to a single byte instead of being UTF-8 encoded.
      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "serializePinOrPassword", 355, "KeyRecoveryLockScreenEntryActivity.java")
          .log("Serialize lskf using char to byte conversion");
      byte[] bytes = new byte[lockScreenGuess.length()];
      for (int i = 0; i < lockScreenGuess.length(); i++) {
        bytes[i] = (byte) lockScreenGuess.charAt(i);
      }
      return bytes;
    } else {
      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "serializePinOrPassword", 352, "KeyRecoveryLockScreenEntryActivity.java")
          .log("Serialize lskf using UTF-8 conversion");
      // Non-ASCII chars take several bytes here, so the array can be longer than the string; for
      // example, 'é' becomes two bytes.
      return lockScreenGuess.getBytes(StandardCharsets.UTF_8);
    }
  }

  /** The intent that starts key recovery for the given account's backup device. */
  public static Intent createIntent(android.content.Context context, Account account, BackupStatus device) {
    // The device is stored as proto bytes under a key that setViewModelStateFromExtra reads back,
    // and onCreate reads the account under its own key, so the extra names here and there must
    // stay identical.
    return new Intent(context, KeyRecoveryLockScreenEntryActivity.class)
        .putExtra("KeyRecoveryLockScreenEntryActivity.account", account)
        .putExtra("KeyRecoveryLockScreenEntryActivity.device", device.toByteArray());
  }

  /**
   * Used only when featureFlags.canUseCacheFallback() is true: onCreate validates the launching
   * intent with it, and finishWithResult delivers results through it.
   */
  private final KeyRecoveryLockScreenContract resultContracts =
      new KeyRecoveryLockScreenContract();

  /**
   * Null until onCreate reads the extra and cleared again in onDestroy; onLockScreenSubmitted
   * reads it when a guess is submitted.
   */
  private Account account;
  public LockScreenFragment lockScreenFragment;
  public KeyRecoveryViewModel viewModel;
  /**
   * featureFlags, eventLogger and activityInitializer are never assigned in this class, but
   * onCreate dereferences them, so they must be set before it reaches them.
   */
  public ProxyHolder featureFlags;
  public LoggingHelper2 eventLogger;
  public ThemeSetupHelper activityInitializer;
  public ProgressBar progressBar;

  public KeyRecoveryLockScreenEntryActivity() {
    // Reading the field makes sure the flag holder is initialized.
    FlagValue unusedSource = RestoreConfigImpl.useLockPatternViewV2;
  }

  @Override
  protected final void onApplyThemeResource(Resources.Theme theme, int resId, boolean first) {
    // The helper adjusts the theme first, so the style resource that super applies afterwards is
    // layered on top of it.
    ThemeUtils.applyTheme(theme, this);
    super.onApplyThemeResource(theme, resId, first);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A missing extra maps to RecoveryResult.UNKNOWN, and a missing cool-off period becomes 0
    // seconds.
    RecoveryResult result =
        RecoveryResult.fromCode(
            intent.getIntExtra(
                "com.google.android.gms.auth.folsom.EXTRA_RECOVERY_RESULT",
                RecoveryResult.UNKNOWN.code));
    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "handleRecoveryResult", 252, "KeyRecoveryLockScreenEntryActivity.java")
        .logFormat("Key recovery result code: %s", result);

    long countdown =
        intent.getLongExtra("android.security.action.EXTRA_COOL_OFF_PERIOD_SECONDS", 0L);
    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "handleRecoveryResult", 256, "KeyRecoveryLockScreenEntryActivity.java")
        .logFormatLong("Key recovery cool-off period: %ds", countdown);

    // Cancel a pending result handling before starting a new one.
    KeyRecoveryViewModel model = viewModel;
    Job previousJob = model.recoveryResultJob;
    if (previousJob != null) {
      previousJob.cancel(null);
    }
    // The job lives on the view model and runs in its scope, so it outlives a configuration
    // change, and the next onNewIntent can still find and cancel it.
    model.recoveryResultJob =
        BuildersKt.launch(
            model.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessRecoveryCoroutine(model, result, countdown, null));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Window.FEATURE_ACTIVITY_TRANSITIONS
    getWindow().requestFeature(13);

    CollectionUtils.validateArgs(this, 2);

    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which the base class needs before the setup wizard theme is
    // applied.
    activityInitializer.setSetupWizardTheme(this);

    // This writes a static that other code reads. Version 2 is used if the pattern flag is on, or
    // if the device is a desktop and the desktop flag is on.
    FeatureFlags2.useLockScreenViewV2 =
        RestoreConfigImpl.useLockPatternViewV2.asBoolean() ||
            (RestoreFeatures.isDesktop(this) && RestoreConfigImpl.useLockScreenViewV2ForDesktop.asBoolean());

    if (ProxyHolder.isFeatureEnabled()) {
      VisualElement visualElement = VisualElementFactory.createVisualElement(203331);
      visualElement.addMetadata(D2dContracts.defaultMetadata());
      eventLogger.logEvent(this, visualElement);
    }

    if (featureFlags.canUseCacheFallback()) {
      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "onCreate", 127, "KeyRecoveryLockScreenEntryActivity.java")
          .log("Using AOJ contracts to handle API calls");
      // Checks the launching intent against the contracts before any extras are read from it.
      resultContracts.validate(this, getIntent());
    }

    setContentView(2131623967);
    account = getIntent().getParcelableExtra("KeyRecoveryLockScreenEntryActivity.account");
    viewModel = new ViewModelProvider(this).get(KeyRecoveryViewModel.class);
    // State is only built from the intent on a first launch. After recreation with a saved bundle
    // it must already be in the retained view model, or the check below cancels the activity.
    setViewModelStateFromExtra(savedInstanceState);

    // This also catches a device that failed to parse or is not eligible, because
    // setViewModelStateFromExtra swallows those errors and leaves the state null.
    if (account == null || viewModel.state == null) {
      logger.atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "onCreate", 143, "KeyRecoveryLockScreenEntryActivity.java")
          .logFormatArgs("Missing required data: account=%s, state=%s", account, viewModel.state);
      finishWithResult(RESULT_CANCELED, null);
      return;
    }

    progressBar = findViewById(2131427709);

    // The insets listener goes on the root of the inflated layout, so it sees the window insets
    // for the whole screen.
    View rootView = progressBar.getRootView();
    KeyRecoveryInsetsListener insets = new KeyRecoveryInsetsListener(this);
    int[] unusedActionIds = ViewCompatHelper.ID_TABLE;
    ViewInsetsHelper.setInsetsListener(rootView, insets);

    // Needs viewModel.state to be non-null, which the early return above guarantees.
    lockScreenFragment = createOrRetrieveFragment();

    // A fragment found by tag after recreation is already attached, and adding it again would
    // fail, so only a newly created one is added.
    if (!lockScreenFragment.isAdded()) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(2131427639, lockScreenFragment, "lockscreen_fragment");
      transaction.i(false, true);
    }

    // Each flow gets its own ResultConsumer, and the integer tells them apart; error, result and
    // status use 1, 0 and 2.
    viewModel.keyRecoveryErrorFlow.observe(this, new ResultConsumer(this, 1));
    viewModel.keyRecoveryResultFlow.observe(this, new ResultConsumer(this, 0));
    viewModel.keyRecoveryStatusFlow.observe(this, new ResultConsumer(this, 2));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Drops references to views and data that belong to this activity instance; the view model and
    // its jobs stay alive.
    lockScreenFragment = null;
    progressBar = null;
    account = null;
  }

  @Override
  public final void onBackPressed() {
    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "onBackPressed", 296, "KeyRecoveryLockScreenEntryActivity.java")
        .log("User pressed back KeyRecoveryLockScreenEntryActivity");
    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "onBackPressed", 297, "KeyRecoveryLockScreenEntryActivity.java")
        .log("Canceling KeyRecoveryLockScreenEntryActivity because back was pressed");
    // Back finishes at once with a cancel result marked as intentional, while the cancel button
    // only opens a confirmation dialog.
    finishWithResult(RESULT_CANCELED, new Intent().putExtra("intentionally_canceled", true));
  }

  public final void onCancelPressed() {
    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "onCancelPressed", 303, "KeyRecoveryLockScreenEntryActivity.java")
        .log("User pressed cancel on KeyRecoveryLockScreenEntryActivity");
    new KeyRecoveryCancelDialogFragment().show(getSupportFragmentManager(), "lockscreen_dialog");
  }

  /**
   * Called with a guess already serialized, for example by serializePinOrPassword. The account and
   * component name are captured here, on the calling thread, before the coroutine starts.
   */
  public final void onLockScreenSubmitted(byte[] serializedLockScreenGuess) {
    logger.atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "onLockScreenSubmitted", 323, "KeyRecoveryLockScreenEntryActivity.java")
        .log("User pressed submit");
    KeyRecoveryViewModel model = viewModel;
    Account currentAccount = account;
    ComponentName componentName = getComponentName();
    // Resets the error state to idle before the new attempt, so an error from an earlier attempt
    // is not shown against this one.
    model.keyRecoveryError.l(IdleState.INSTANCE);
    // Cancel a running recovery attempt before starting a new one.
    Job previousJob = model.keyRecoveryJob;
    if (previousJob != null) {
      previousJob.cancel(null);
    }
    model.keyRecoveryJob =
        BuildersKt.launch(
            model.viewModelScope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new TriggerKeyRecovery(
                model, currentAccount, serializedLockScreenGuess, componentName, null));
  }

  /**
   * Reuses the fragment the manager kept under the tag; otherwise it builds one from
   * viewModel.state, which must be non-null.
   */
  private LockScreenFragment createOrRetrieveFragment() {
    LockScreenFragment fragment =
        (LockScreenFragment) getSupportFragmentManager().findFragmentByTag("lockscreen_fragment");

    if (fragment != null) {
      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "createOrRetrieveFragment", 221, "KeyRecoveryLockScreenEntryActivity.java")
          .log("Reusing existing key recovery fragment");
      return fragment;
    }

    RestoreProgress state = viewModel.state;
    LockScreenType lockScreenType = state.details;
    // The title is formatted with the device label from the state.
    String title = getString(2132017611, state.label);
    String message = getString(2132017239);

    // The first two lock screen types share one entry fragment, the third uses the pattern view.
    switch (lockScreenType.ordinal()) {
      case 0:
      case 1:
        return PinEntryFragment.newInstance(lockScreenType, title, message);

      case 2:
        // The arguments always name PATTERN, whatever the state's type, because only the pattern
        // ordinal reaches this case.
        PatternEntryFragment patternFragment = new PatternEntryFragment();
        patternFragment.setArguments(
            PatternEntryFragment.createArguments(LockScreenType.PATTERN, title, message));
        return patternFragment;

      default:
        throw null;
    }
  }

  /**
   * With the cache fallback enabled, the result is wrapped with its intent and delivered through
   * the contracts. Otherwise it is set and the activity finishes directly.
   */
  public final void finishWithResult(int result, Intent intent) {
    if (featureFlags.canUseCacheFallback()) {
      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "finish", 263, "KeyRecoveryLockScreenEntryActivity.java")
          .log("Using AOJ contracts to handle API calls");
      resultContracts.setResult(new NodeOutput(result, intent)).deliverTo(this);
    } else {
      setResult(result, intent);
      finish();
    }
  }

  /**
   * Does nothing when a saved bundle exists. On a failure to parse or a check that fails, it logs
   * a warning and leaves model.state unchanged, and onCreate then treats the state as missing.
   */
  private void setViewModelStateFromExtra(Bundle state) {
    if (state == null) {
      logger.atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
              "setViewModelStateFromExtra", 208, "KeyRecoveryLockScreenEntryActivity.java")
          .log("Creating state from the device.");
      try {
        KeyRecoveryViewModel model = viewModel;
        byte[] deviceBytes =
            getIntent().getByteArrayExtra("KeyRecoveryLockScreenEntryActivity.device");
        BackupStatus parsedDevice =
            ProtoMessage2.parseFromBytes(BackupStatus.defaultInstance, deviceBytes);
        // The parsed device is passed through the view model's lock state, and that returned copy
        // is what the eligibility check and createState use.
        BackupStatus device = model.getLockState().withCachedVersion(parsedDevice);
        CollectionUtils.checkArgument(
            KeyRecoveryEligibility.isEligible(device), "Device not eligible for key recovery.");
        model.state = createState(device);
      } catch (IllegalArgumentException | ProtoParseException ex) {
        ErrorReporter.report(
            logger.atWarning(),
            "Invalid device argument or not eligible.",
            "com/google/android/apps/pixelmigrate/cloudrestore/component/KeyRecoveryLockScreenEntryActivity",
            "setViewModelStateFromExtra",
            '\u00d5',
            "KeyRecoveryLockScreenEntryActivity.java",
            ex);
      }
    }
  }

  /**
   * Builds the restore state from the device proto; each optional field falls back to a default
   * when its presence bit is clear. Throws IllegalArgumentException when the vault metadata won't
   * parse or the lock screen type has no mapping.
   */
  private static RestoreProgress createState(BackupStatus device) {
    VaultMetadata metadata;
    try {
      Vault storedVault = device.vault;
      // A device without a vault is read through the default Vault, so metadata parsing still gets
      // a value.
      if (storedVault == null) {
        storedVault = Vault.defaultInstance;
      }
      metadata =
              ProtoMessage2.parseFrom(
                  VaultMetadata.defaultInstance,
                  storedVault.vaultMetadata,
                  ProtoRegistry.empty());
    } catch (ProtoParseException e) {
      throw new IllegalArgumentException("Invalid vault.vault_metadata", e);
    }

    String deviceName = device.label;
    long deviceId = device.deviceId;
    // The secondary label is kept only when bit 0x800 is set, and is null otherwise.
    String secondaryLabel = (device.bitField & 0x800) != 0 ? device.secondaryLabel : null;

    Vault vault = device.vault == null ? Vault.defaultInstance : device.vault;
    LockScreenDetails details =
        vault.lockScreenDetails == null
            ? LockScreenDetails.defaultInstance
            : vault.lockScreenDetails;
    // Falls back to 10 when the vault does not carry a value.
    int maxAttempts = (details.presenceBits & 4) != 0 ? details.maxAttempts : 10;

    int typeCode = ProtoEnums.lockScreenTypeFromCode(metadata.lockScreenType);
    if (typeCode == 0) {
      typeCode = 1;
    }
    LockScreenType defaultType = LockScreenType.PIN;
    // The switch maps typeCode minus one: index 1 gives PIN, 2 gives PASSWORD and 3 gives PATTERN.
    // For example, a typeCode of 4 gives index 3 and PATTERN. Any other index throws.
    int typeIndex = typeCode - 1;
    LockScreenType lockScreenType;
    switch (typeIndex) {
      case 1:
        lockScreenType = LockScreenType.PIN;
        break;
      case 2:
        lockScreenType = LockScreenType.PASSWORD;
        break;
      case 3:
        lockScreenType = LockScreenType.PATTERN;
        break;
      default:
        throw new IllegalArgumentException("Invalid LockScreenType value: " + typeIndex);
    }

    int formatCode = VaultEnums.formatFromCode(metadata.formatCode);
    // A format code of 0 is replaced by 1; any other code is kept as it is.
    int format = formatCode == 0 ? 1 : formatCode;
    // The attempt count is read only when bit 0x10 is set and is 0 otherwise, so a vault without
    // it starts from zero used attempts.
    int attemptCount = (vault.presenceBits & 0x10) != 0 ? vault.attemptCount : 0;

    // The constructor arguments are positional and must stay in this order: label, id, secondary
    // label, max attempts, type, format, attempt count.
    return new RestoreProgress(
        deviceName, deviceId, secondaryLabel, maxAttempts, lockScreenType, format, attemptCount);
  }
}
