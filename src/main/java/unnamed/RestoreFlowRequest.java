/*
 * Immutable bundle of the fifteen inputs to a restore flow: the SUW args, boxed flags, a session
 * id, a connection type and an attempted restore type. Every field after suwArgs is a boxed type,
 * so it may be null. Equality, hashing and toString all cover every field in declaration order, so
 * two requests built from the same values compare equal and hash alike.
 */
package unnamed;

public final class RestoreFlowRequest {
  /**
   * hashCode calls suwArgs.hashCode() directly, so this field is expected to be non-null, unlike
   * the boxed fields after it.
   */
  public final SuwArgs suwArgs;
  public final Boolean promptForRestore;
  public final Boolean usbConnectionIsPresent;
  public final Boolean isDemoModeSupported;
  public final Boolean callerSupportsIosWifiD2dFlow;
  public final Boolean callerIsD2dWizardManager;
  public final Boolean isQuickStartFlow;
  public final Boolean isIos;
  public final Boolean hasFallbackFlow;
  public final Long suwSessionId;
  public final Integer connectionType;
  public final Boolean isMultiActionFlow;
  public final Boolean hasD2dFallback;
  public final Boolean isWhatsappImport;
  public final Integer attemptedRestoreType;

  /**
   * Stores each argument as passed, without checking it or making a copy of suwArgs.
   */
  public RestoreFlowRequest(SuwArgs suwArgs, Boolean promptForRestore, Boolean usbConnectionIsPresent, Boolean isDemoModeSupported, Boolean callerSupportsIosWifiD2dFlow, Boolean callerIsD2dWizardManager, Boolean isQuickStartFlow, Boolean isIos, Boolean hasFallbackFlow, Long suwSessionId, Integer connectionType, Boolean isMultiActionFlow, Boolean hasD2dFallback, Boolean isWhatsappImport, Integer attemptedRestoreType) {
    this.suwArgs = suwArgs;
    this.promptForRestore = promptForRestore;
    this.usbConnectionIsPresent = usbConnectionIsPresent;
    this.isDemoModeSupported = isDemoModeSupported;
    this.callerSupportsIosWifiD2dFlow = callerSupportsIosWifiD2dFlow;
    this.callerIsD2dWizardManager = callerIsD2dWizardManager;
    this.isQuickStartFlow = isQuickStartFlow;
    this.isIos = isIos;
    this.hasFallbackFlow = hasFallbackFlow;
    this.suwSessionId = suwSessionId;
    this.connectionType = connectionType;
    this.isMultiActionFlow = isMultiActionFlow;
    this.hasD2dFallback = hasD2dFallback;
    this.isWhatsappImport = isWhatsappImport;
    this.attemptedRestoreType = attemptedRestoreType;
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof RestoreFlowRequest)) {
      return false;
    }

    final RestoreFlowRequest that = (RestoreFlowRequest) other;
    // Compares all fifteen fields pairwise through StringUtils2.areEqual and stops at the first
    // mismatch, so the order of the checks does not change the result.
    return StringUtils2.areEqual(suwArgs, that.suwArgs)
        && StringUtils2.areEqual(promptForRestore, that.promptForRestore)
        && StringUtils2.areEqual(usbConnectionIsPresent, that.usbConnectionIsPresent)
        && StringUtils2.areEqual(isDemoModeSupported, that.isDemoModeSupported)
        && StringUtils2.areEqual(callerSupportsIosWifiD2dFlow, that.callerSupportsIosWifiD2dFlow)
        && StringUtils2.areEqual(callerIsD2dWizardManager, that.callerIsD2dWizardManager)
        && StringUtils2.areEqual(isQuickStartFlow, that.isQuickStartFlow)
        && StringUtils2.areEqual(isIos, that.isIos)
        && StringUtils2.areEqual(hasFallbackFlow, that.hasFallbackFlow)
        && StringUtils2.areEqual(suwSessionId, that.suwSessionId)
        && StringUtils2.areEqual(connectionType, that.connectionType)
        && StringUtils2.areEqual(isMultiActionFlow, that.isMultiActionFlow)
        && StringUtils2.areEqual(hasD2dFallback, that.hasD2dFallback)
        && StringUtils2.areEqual(isWhatsappImport, that.isWhatsappImport)
        && StringUtils2.areEqual(attemptedRestoreType, that.attemptedRestoreType);
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier fold: each step adds one field's hash to the running total and
    // multiplies by 31, null fields add 0, and int overflow simply wraps. For example, if suwArgs
    // hashes to 1 and only promptForRestore is set (true, Boolean hash 1231), the first step gives
    // 31, the next gives (31 + 1231) * 31 = 39122, and the remaining null fields keep multiplying
    // by 31.
    int result = suwArgs.hashCode() * 31;
    result = (result + (promptForRestore == null ? 0 : promptForRestore.hashCode())) * 31;
    result = (result + (usbConnectionIsPresent == null ? 0 : usbConnectionIsPresent.hashCode())) * 31;
    result = (result + (isDemoModeSupported == null ? 0 : isDemoModeSupported.hashCode())) * 31;
    result = (result + (callerSupportsIosWifiD2dFlow == null ? 0 : callerSupportsIosWifiD2dFlow.hashCode())) * 31;
    result = (result + (callerIsD2dWizardManager == null ? 0 : callerIsD2dWizardManager.hashCode())) * 31;
    result = (result + (isQuickStartFlow == null ? 0 : isQuickStartFlow.hashCode())) * 31;
    result = (result + (isIos == null ? 0 : isIos.hashCode())) * 31;
    result = (result + (hasFallbackFlow == null ? 0 : hasFallbackFlow.hashCode())) * 31;
    result = (result + (suwSessionId == null ? 0 : suwSessionId.hashCode())) * 31;
    result = (result + (connectionType == null ? 0 : connectionType.hashCode())) * 31;
    result = (result + (isMultiActionFlow == null ? 0 : isMultiActionFlow.hashCode())) * 31;
    result = (result + (hasD2dFallback == null ? 0 : hasD2dFallback.hashCode())) * 31;
    result = (result + (isWhatsappImport == null ? 0 : isWhatsappImport.hashCode())) * 31;
    // The last field is added without a final multiply, which closes the fold.
    return result + (attemptedRestoreType == null ? 0 : attemptedRestoreType.hashCode());
  }

  @Override
  public String toString() {
    // Lists every field by name in declaration order, and null fields print as null through string
    // concatenation.
    return "Request(suwArgs=" + suwArgs + ", promptForRestore=" + promptForRestore + ", usbConnectionIsPresent="
        + usbConnectionIsPresent + ", isDemoModeSupported=" + isDemoModeSupported
        + ", callerSupportsIosWifiD2dFlow=" + callerSupportsIosWifiD2dFlow + ", callerIsD2dWizardManager="
        + callerIsD2dWizardManager + ", isQuickStartFlow=" + isQuickStartFlow + ", isIos=" + isIos
        + ", hasFallbackFlow=" + hasFallbackFlow + ", suwSessionId=" + suwSessionId
        + ", connectionType=" + connectionType + ", isMultiActionFlow=" + isMultiActionFlow
        + ", hasD2dFallback=" + hasD2dFallback + ", isWhatsappImport=" + isWhatsappImport
        + ", attemptedRestoreType=" + attemptedRestoreType + ")";
  }
}
