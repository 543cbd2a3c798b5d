package unnamed;

/** Request for the Wi-Fi D2D restore final hold. */
public final class WifiD2dRequest {
  /**
   * Must be non-null: hashCode dereferences it, and the constructor does not check it.
   */
  public final SuwArgs suwArgs;

  /** Whether the caller is the D2D wizard manager. Null leaves the extra unset. */
  public final Boolean callerIsD2dWizardManager;

  /** Whether the flow comes from Quick Start. Null leaves the extra unset. */
  public final Boolean isQuickStartFlow;

  /** Whether this is an iOS Wi-Fi D2D restore. Null leaves the extra unset. */
  public final Boolean isIos;

  /** Whether the play final hold may run. Null leaves the extra unset. */
  public final Boolean runPlayFinalHold;

  /** Whether the latest design of the final hold screen is requested. */
  public final boolean useLatestDesignForFinalHoldScreen;

  /** The current suw session id. Null leaves the extra unset. */
  public final Long suwSessionId;

  /** Whether this flow imports OS migration data. Null leaves the extra unset. */
  public final Boolean isOsMigrationImport;

  /** Whether the work profile prompt is suppressed. */
  public final boolean suppressWorkProfilePrompt;

  /**
   * Same fields and order as D2dFlowRequest except the last optional flag. isIos is written under
   * is_ios_wifi_d2d, not is_predefined_ios.
   */
  public WifiD2dRequest(SuwArgs suwArgs, Boolean callerIsD2dWizardManager, Boolean isQuickStartFlow, Boolean isIos, Boolean runPlayFinalHold, boolean useLatestDesignForFinalHoldScreen, Long suwSessionId, Boolean isOsMigrationImport, boolean suppressWorkProfilePrompt) {
    this.suwArgs = suwArgs;
    this.callerIsD2dWizardManager = callerIsD2dWizardManager;
    this.isQuickStartFlow = isQuickStartFlow;
    this.isIos = isIos;
    this.runPlayFinalHold = runPlayFinalHold;
    this.useLatestDesignForFinalHoldScreen = useLatestDesignForFinalHoldScreen;
    this.suwSessionId = suwSessionId;
    this.isOsMigrationImport = isOsMigrationImport;
    this.suppressWorkProfilePrompt = suppressWorkProfilePrompt;
  }

  /**
   * Value equality over all nine fields. Keep it in step with hashCode.
   */
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this != obj) {
      if (!(obj instanceof WifiD2dRequest) || !StringUtils.areEqual(this.suwArgs, ((WifiD2dRequest) obj).suwArgs) || !StringUtils.areEqual(this.callerIsD2dWizardManager, ((WifiD2dRequest) obj).callerIsD2dWizardManager) || !StringUtils.areEqual(this.isQuickStartFlow, ((WifiD2dRequest) obj).isQuickStartFlow) || !StringUtils.areEqual(this.isIos, ((WifiD2dRequest) obj).isIos) || !StringUtils.areEqual(this.runPlayFinalHold, ((WifiD2dRequest) obj).runPlayFinalHold) || this.useLatestDesignForFinalHoldScreen != ((WifiD2dRequest) obj).useLatestDesignForFinalHoldScreen || !StringUtils.areEqual(this.suwSessionId, ((WifiD2dRequest) obj).suwSessionId) || !StringUtils.areEqual(this.isOsMigrationImport, ((WifiD2dRequest) obj).isOsMigrationImport) || this.suppressWorkProfilePrompt != ((WifiD2dRequest) obj).suppressWorkProfilePrompt) {
        z = false;
      }
    }
    return z;
  }

  /**
   * The hash uses multiplier 31 over the fields in declaration order, and a null optional field
   * adds 0. Changing the order changes every hash value but not equality.
   */
  @Override // java.lang.Object
  public final int hashCode() {
    int hashCode;
    int hashCode2;
    int hashCode3;
    int hashCode4;
    int hashCode5;
    int hashCode6 = this.suwArgs.hashCode() * 31;
    if (this.callerIsD2dWizardManager == null) {
      hashCode = 0;
    } else {
      hashCode = this.callerIsD2dWizardManager.hashCode();
    }
    int i = (hashCode6 + hashCode) * 31;
    if (this.isQuickStartFlow == null) {
      hashCode2 = 0;
    } else {
      hashCode2 = this.isQuickStartFlow.hashCode();
    }
    int i2 = (i + hashCode2) * 31;
    if (this.isIos == null) {
      hashCode3 = 0;
    } else {
      hashCode3 = this.isIos.hashCode();
    }
    int i3 = (i2 + hashCode3) * 31;
    if (this.runPlayFinalHold == null) {
      hashCode4 = 0;
    } else {
      hashCode4 = this.runPlayFinalHold.hashCode();
    }
    int q = (((i3 + hashCode4) * 31) + HashUtils.booleanHash(this.useLatestDesignForFinalHoldScreen)) * 31;
    if (this.suwSessionId == null) {
      hashCode5 = 0;
    } else {
      hashCode5 = this.suwSessionId.hashCode();
    }
    int i4 = (q + hashCode5) * 31;
    return ((i4 + (this.isOsMigrationImport == null ? 0 : this.isOsMigrationImport.hashCode())) * 31) + HashUtils.booleanHash(this.suppressWorkProfilePrompt);
  }

  /**
   * The "Request(" prefix is shared with D2dFlowRequest, so a log line alone does not tell the two
   * apart.
   */
  public final String toString() {
    return "Request(suwArgs=" + this.suwArgs + ", callerIsD2dWizardManager=" + this.callerIsD2dWizardManager + ", isQuickStartFlow=" + this.isQuickStartFlow + ", isIos=" + this.isIos + ", runPlayFinalHold=" + this.runPlayFinalHold + ", useLatestDesignForFinalHoldScreen=" + this.useLatestDesignForFinalHoldScreen + ", suwSessionId=" + this.suwSessionId + ", isOsMigrationImport=" + this.isOsMigrationImport + ", suppressWorkProfilePrompt=" + this.suppressWorkProfilePrompt + ")";
  }
}
