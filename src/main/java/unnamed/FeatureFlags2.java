/*
 * Caches four boolean options read from Eu10FlagsHolder, each resolved through
 * ProtocolHelper.resolveFlag. All four getters follow the same pattern on their own static state
 * field, and the fields are independent of one another.
 */
package unnamed;

/**
 * Lazily resolved boolean flags. A state of 1 means not yet resolved, 2 means enabled.
 */
public final class FeatureFlags2 {

  /**
   * Every field starts at 1 so that the first call resolves it. The fields are neither volatile
   * nor synchronized, so concurrent first calls may each resolve the flag.
   */
  static int optionAState = 1;
  static int optionBState = 1;
  static int optionCState = 1;
  static int optionDState = 1;

  /** Whether the key recovery lock screen uses its second view; the key recovery activity sets it. */
  public static boolean useLockScreenViewV2;

  /** Whether the USB screens word their options for the cable-adapter flow; off unless its setting turns it on. */
  private static final Flag<Boolean> ADAPTER_FLOW = new Flag<>("usb_adapter_flow_enabled", false);

  public static boolean useAdapterFlow() {
    return ADAPTER_FLOW.get();
  }

  /** Whether the second-version texts are shown (the app picker's selected-count plurals); off unless its setting turns it on. */
  private static final Flag<Boolean> FEATURE_M2 = new Flag<>("feature_m2_enabled", false);

  public static boolean isFeatureM2() {
    return FEATURE_M2.get();
  }

  /** Whether documents are offered as the files and folders restore choice; off unless its setting turns it on. */
  private static final Flag<Boolean> FILES_AND_FOLDERS = new Flag<>("files_and_folders_enabled", false);

  public static boolean isFilesAndFoldersEnabled() {
    return FILES_AND_FOLDERS.get();
  }

  /** Whether APKs on the unavailable list are left out of the apk flavor; off unless its setting turns it on. */
  private static final Flag<Boolean> APK_UNAVAILABLE_LIST = new Flag<>("apk_unavailable_list_enabled", false);

  public static boolean isApkUnavailableListEnabled() {
    return APK_UNAVAILABLE_LIST.get();
  }

  /** Whether the restore choice of category ordinal 23 can be selected; off unless its setting turns it on. */
  private static final Flag<Boolean> RESTORE_CHOICE_SELECTABLE = new Flag<>("restore_choice_selectable", false);

  public static boolean isRestoreChoiceSelectable() {
    return RESTORE_CHOICE_SELECTABLE.get();
  }

  /**
   * Whether the parallel setup tasks leave the restore-started mark to others (ParallelSetupTasksContinuation
   * skips markRestoreStarted when on); off unless its setting turns it on. The key is a guess.
   */
  private static final Flag<Boolean> FEATURE_K = new Flag<>("feature_k_enabled", false);

  public static boolean isFeatureK() {
    return FEATURE_K.get();
  }

  /** The restore-flow switches that RestoreChoiceMixin reads through cn() (Y and Z). */
  public static final FeatureFlags2 a = new FeatureFlags2();

  /** Whether the restore flow can start from the choice screen; off unless its setting turns it on. */
  private static final Flag<Boolean> RESTORE_FLOW_START = new Flag<>("restore_flow_start_enabled", false);

  /** Whether the next restore flow can start from the choice screen (not for iOS); off unless its setting turns it on. */
  private static final Flag<Boolean> RESTORE_FLOW_START_NEXT = new Flag<>("restore_flow_start_next_enabled", false);

  /** Whether a copied consent item is summarised apart from the others; off unless its setting turns it on. */
  private static final Flag<Boolean> CONSENT_SUMMARY_ITEM = new Flag<>("consent_summary_item_enabled", false);

  /** The restore-flow switches (this holder). */
  public final FeatureFlags2 cn() {
    return this;
  }

  public final boolean Y() {
    return RESTORE_FLOW_START.get();
  }

  public final boolean Z() {
    return RESTORE_FLOW_START_NEXT.get();
  }

  public static boolean t() {
    return CONSENT_SUMMARY_ITEM.get();
  }

  /** The device-to-device throughput estimate per second (the per-minute estimate over 60). */
  public static long getTransferBytesPerSecond() {
    return MigrationFlagsProvider.getD2dThroughputEstimateInBytesPerMinute() / 60;
  }

  public static boolean isOptionB() {
    int state = FeatureFlags2.optionBState;
    if (state == 0) {
      throw null;
    }
    boolean enabled = true;
    // Only state 1 triggers resolution; any other cached value is reused as is. For example, if
    // resolveFlag returns 2 the getter returns true, and a result of 3 returns false without
    // resolving again.
    if (state == 1) {
      FeatureFlags2.optionBState = ProtocolHelper.resolveFlag(
          Eu10FlagsHolder.INSTANCE.get().flagOptionB());
    }
    int resolved = FeatureFlags2.optionBState;
    if (resolved != 2) {
      enabled = false;
    }
    // A state of 0, whether cached or just resolved, ends in a NullPointerException.
    if (resolved == 0) {
      throw null;
    }
    return enabled;
  }

  public static boolean isOptionC() {
    int state = FeatureFlags2.optionCState;
    if (state == 0) {
      throw null;
    }
    boolean enabled = true;
    if (state == 1) {
      FeatureFlags2.optionCState = ProtocolHelper.resolveFlag(
          Eu10FlagsHolder.INSTANCE.get().flagOptionC());
    }
    int resolved = FeatureFlags2.optionCState;
    if (resolved != 2) {
      enabled = false;
    }
    if (resolved == 0) {
      throw null;
    }
    return enabled;
  }

  public static boolean isOptionA() {
    int state = FeatureFlags2.optionAState;
    if (state == 0) {
      throw null;
    }
    boolean enabled = true;
    if (state == 1) {
      FeatureFlags2.optionAState = ProtocolHelper.resolveFlag(
          Eu10FlagsHolder.INSTANCE.get().flagOptionA());
    }
    int resolved = FeatureFlags2.optionAState;
    if (resolved != 2) {
      enabled = false;
    }
    if (resolved == 0) {
      throw null;
    }
    return enabled;
  }

  public static boolean isOptionD() {
    int state = FeatureFlags2.optionDState;
    if (state == 0) {
      throw null;
    }
    boolean enabled = true;
    if (state == 1) {
      FeatureFlags2.optionDState = ProtocolHelper.resolveFlag(
          Eu10FlagsHolder.INSTANCE.get().flagOptionD());
    }
    int resolved = FeatureFlags2.optionDState;
    if (resolved != 2) {
      enabled = false;
    }
    if (resolved == 0) {
      throw null;
    }
    return enabled;
  }

  // guess: the contacts writer's default-account check is the D2d "restore to default account" flag
  /** Whether contacts are restored into the device's default account (when the platform reports one). */
  public static boolean checkDefaultAccountState() {
    return MigrationFlagsProvider.INSTANCE.getFlags().enableContactsRestoreToDefaultAccount();
  }
}
