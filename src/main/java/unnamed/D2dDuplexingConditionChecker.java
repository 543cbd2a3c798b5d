package unnamed;

/** Verifies the conditions required for duplexing flow. */
public final class D2dDuplexingConditionChecker {
  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/D2dDuplexingConditionChecker");
  public static final D2dDuplexingConditionChecker instance =
          new D2dDuplexingConditionChecker();

  /** Verify that duplexing is supported on the remote device. */
  public static final boolean isDuplexingEnabledOnTarget(D2dMigrateState state) {
    if (state == null) {
      ((LogBuilder) logger
              .d()
              .l("com/google/android/apps/pixelmigrate/util/D2dDuplexingConditionChecker", "isDuplexingEnabledOnTarget", 22, "D2dDuplexingConditionChecker.kt"))
              .v("State not initialized, can not check if duplexing is supported.");
      return false;
    }
    return MigrationFlagsProvider.INSTANCE.getFlags().enableDuplexTransferFeatureForAndroidD2d() && state.isOtherWays();
  }

  /** Verify that duplexing is both supported on the remote device and the network is ready. */
  public static final boolean isDuplexingAvailable(D2dMigrateState state) {
      // If the state is null, isDuplexingEnabledOnTarget returns false first, so isNetworkReady()
      // is never called on null.
      return isDuplexingEnabledOnTarget(state) && state.isNetworkReady();
  }

  /** Verify that the duplexing flow is allowed. */
  public final boolean isDuplexingFlowEnabled(D2dMigrateState state) {
      // isDuplexingFlow rejects a null state before isRestoreReady() is reached.
      return isDuplexingFlow(state) && MigrationFlagsProvider.isEnableDuplexTransferFeatureForAndroidD2d() && state.isRestoreReady();
  }

  public static final boolean isDuplexingFlow(D2dMigrateState state) {
      if (state == null) {
          ((LogBuilder) logger
                  .d()
                  .l("com/google/android/apps/pixelmigrate/util/D2dDuplexingConditionChecker", "isDuplexingFlow", 54, "D2dDuplexingConditionChecker.kt"))
                  .v("State not initialized, can not check if duplexing is supported.");
          return false;
      }
      // The connection mode is read from the shared instance, not from the passed state, and it
      // must equal 2.
      return isDuplexingAvailable(state) && D2dMigrateState.getInstanceConnectionMode() ==  2;
  }
}
