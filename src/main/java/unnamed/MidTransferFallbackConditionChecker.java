/*
 * Decides whether to offer mid-transfer fallback from the migration state object, two flags and
 * the stored migration state; a null state is logged and yields false.
 */
package unnamed;

import android.content.Context;

/** Checks conditions for D2D to work in mid-transfer fallback mode. */
public final class MidTransferFallbackConditionChecker {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/MidTransferFallbackConditionChecker");

    public static final boolean shouldShowMidTransferFallbackOption(D2dMigrateState state, Context context) {
        boolean isTransferInStartingState;

        context.getClass();
        if (state == null) {
            ((LogBuilder) logger.d().l("com/google/android/apps/pixelmigrate/util/MidTransferFallbackConditionChecker", "shouldShowMidTransferFallbackOption", 17, "MidTransferFallbackConditionChecker.kt")).v("State not initialized, can not check if MTF is supported.");
            return false;
        }
        int transferState = SettingsUtils.getMigrationState(context, 0);
        // Any one of these ends the check: not a work profile, feature flag off, processing,
        // restore flow flag set, or isOtherWays false.
        if (!state.isWorkProfile() || !MigrationFlagsProvider.INSTANCE.getFlags().enableMidTransferFallbackFeatureForAndroidD2d() || state.isProcessing() || state.isRestoreFlowFlag() || !state.isOtherWays()) {
            return false;
        }
        // The stored state matters only when checkMigrationStateForMtf is on: then 4 passes and,
        // say, 3 fails; with the flag off, any stored state passes.
        if (MigrationFlagsProvider.INSTANCE.getFlags().checkMigrationStateForMtf() && transferState != 4) {
            isTransferInStartingState = false;
        } else {
            isTransferInStartingState = true;
        }
        return isTransferInStartingState;
    }
}
