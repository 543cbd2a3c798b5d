/*
 * Immutable set of inputs for resuming the WiFi D2D flow, which
 * WifiD2dRestoreNode.performCreateIntent turns field by field into intent extras. The Boolean,
 * Long and Integer fields may be null, and the node then leaves that extra out.
 * suwSupportsIosWifiD2d is a primitive and is always written. Equality, hashing and toString cover
 * all twelve fields in declaration order.
 */
package unnamed;

public final class WifiD2dRequest2 {
  public final SuwArgs suwArgs;
  public final Boolean callerIsD2dWizardManager;
  public final Boolean isQuickStartFlow;
  /**
   * Being a primitive, it has no unset state: the node always writes it as
   * suw_supports_ios_wifi_migration_state, and equals compares it with ==.
   */
  public final boolean suwSupportsIosWifiD2d;
  public final Boolean isIos;
  public final Boolean hasFallbackFlow;
  /**
   * Sent under the key supports_cloud_restore_after_add_account, which differs from the field
   * name.
   */
  public final Boolean canFallbackToCloudRestore;
  public final Long suwSessionId;
  public final Integer connectionType;
  public final Boolean hasD2dFallback;
  public final Boolean isOsMigrationImport;
  public final Boolean isForceUsbNcm;

  /**
   * Takes every field as given, with no argument checked or copied.
   */
  public WifiD2dRequest2(SuwArgs suwArgs, Boolean callerIsD2dWizardManager, Boolean isQuickStartFlow, boolean suwSupportsIosWifiD2d, Boolean isIos, Boolean hasFallbackFlow, Boolean canFallbackToCloudRestore, Long suwSessionId, Integer connectionType, Boolean hasD2dFallback, Boolean isOsMigrationImport, Boolean isForceUsbNcm) {
    this.suwArgs = suwArgs;
    this.callerIsD2dWizardManager = callerIsD2dWizardManager;
    this.isQuickStartFlow = isQuickStartFlow;
    this.suwSupportsIosWifiD2d = suwSupportsIosWifiD2d;
    this.isIos = isIos;
    this.hasFallbackFlow = hasFallbackFlow;
    this.canFallbackToCloudRestore = canFallbackToCloudRestore;
    this.suwSessionId = suwSessionId;
    this.connectionType = connectionType;
    this.hasD2dFallback = hasD2dFallback;
    this.isOsMigrationImport = isOsMigrationImport;
    this.isForceUsbNcm = isForceUsbNcm;
  }

  /**
   * guess: the resume-restore screen's request (an older shape, Kotlin's defaults constructor: the
   * mask marks the arguments left to their defaults, which are null here): no D2D-fallback,
   * OS-migration or forced-NCM flag.
   */
  public WifiD2dRequest2(SuwArgs suwArgs, Boolean callerIsD2dWizardManager, Boolean isQuickStartFlow, boolean suwSupportsIosWifiD2d, Boolean isIos, Boolean hasFallbackFlow, Boolean canFallbackToCloudRestore, Long suwSessionId, Integer connectionType, int defaultsMask) {
    // Delegates with null for hasD2dFallback, isOsMigrationImport and isForceUsbNcm, so intents
    // built from such a request leave those three extras out.
    this(suwArgs, callerIsD2dWizardManager, isQuickStartFlow, suwSupportsIosWifiD2d, isIos, hasFallbackFlow, canFallbackToCloudRestore, suwSessionId, connectionType, null, null, null);
  }

  @Override
  public boolean equals(final Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof WifiD2dRequest2)) {
      return false;
    }

    final WifiD2dRequest2 that = (WifiD2dRequest2) other;
    // Compares the primitive flag with == and every other field through StringUtils2.areEqual.
    return StringUtils2.areEqual(suwArgs, that.suwArgs)
        && StringUtils2.areEqual(callerIsD2dWizardManager, that.callerIsD2dWizardManager)
        && StringUtils2.areEqual(isQuickStartFlow, that.isQuickStartFlow)
        && suwSupportsIosWifiD2d == that.suwSupportsIosWifiD2d
        && StringUtils2.areEqual(isIos, that.isIos)
        && StringUtils2.areEqual(hasFallbackFlow, that.hasFallbackFlow)
        && StringUtils2.areEqual(canFallbackToCloudRestore, that.canFallbackToCloudRestore)
        && StringUtils2.areEqual(suwSessionId, that.suwSessionId)
        && StringUtils2.areEqual(connectionType, that.connectionType)
        && StringUtils2.areEqual(hasD2dFallback, that.hasD2dFallback)
        && StringUtils2.areEqual(isOsMigrationImport, that.isOsMigrationImport)
        && StringUtils2.areEqual(isForceUsbNcm, that.isForceUsbNcm);
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold over all fields in order, with null fields adding 0. suwArgs is hashed
    // directly, so it must be non-null. The primitive flag goes through HashUtil.hashBoolean
    // inside the same step as isQuickStartFlow. For example, with suwArgs hashing to 1 and
    // callerIsD2dWizardManager null, the second step gives (31 + 0) * 31 = 961.
    int result = suwArgs.hashCode() * 31;
    result = (result + (callerIsD2dWizardManager == null ? 0 : callerIsD2dWizardManager.hashCode())) * 31;
    result = ((result + (isQuickStartFlow == null ? 0 : isQuickStartFlow.hashCode())) * 31
        + HashUtil.hashBoolean(suwSupportsIosWifiD2d)) * 31;
    result = (result + (isIos == null ? 0 : isIos.hashCode())) * 31;
    result = (result + (hasFallbackFlow == null ? 0 : hasFallbackFlow.hashCode())) * 31;
    result = (result + (canFallbackToCloudRestore == null ? 0 : canFallbackToCloudRestore.hashCode())) * 31;
    result = (result + (suwSessionId == null ? 0 : suwSessionId.hashCode())) * 31;
    result = (result + (connectionType == null ? 0 : connectionType.hashCode())) * 31;
    result = (result + (hasD2dFallback == null ? 0 : hasD2dFallback.hashCode())) * 31;
    result = (result + (isOsMigrationImport == null ? 0 : isOsMigrationImport.hashCode())) * 31;
    // The last field is added without a trailing multiply.
    return result + (isForceUsbNcm == null ? 0 : isForceUsbNcm.hashCode());
  }

  @Override
  public String toString() {
    // Prints every field by name, and null fields appear as null.
    return "Request(suwArgs=" + suwArgs + ", callerIsD2dWizardManager=" + callerIsD2dWizardManager
        + ", isQuickStartFlow=" + isQuickStartFlow + ", suwSupportsIosWifiD2d=" + suwSupportsIosWifiD2d
        + ", isIos=" + isIos + ", hasFallbackFlow=" + hasFallbackFlow
        + ", canFallbackToCloudRestore=" + canFallbackToCloudRestore + ", suwSessionId=" + suwSessionId
        + ", connectionType=" + connectionType + ", hasD2dFallback=" + hasD2dFallback
        + ", isOsMigrationImport=" + isOsMigrationImport + ", isForceUsbNcm=" + isForceUsbNcm + ")";
  }
}
