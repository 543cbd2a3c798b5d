/*
 * Decides whether the choose-how-to-copy screen is offered during media restore, and applies a
 * RestoreMode choice to the shared migrate state. shouldShowChooseHowToCopyScreen returns 1 to
 * show the screen and 2 to skip it. It runs a chain of checks: gallery and feature flags, plan A's
 * state and session, then free storage against the transfer size plus a flagged reserve.
 * applyCopyChoice replaces plan A with plan B or plan C. The helpers read their flags from
 * MigrationFlagsProvider and log their decisions.
 */
package unnamed;

import android.content.Context;

public final class HybridMediaRestoreUtils {
    private static final Logger3 logger;

    static {
        Logger3 classLogger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils");
        logger = classLogger;
    }

    /**
     * Checks stop at the first failure: HMR enabled, screen flag on, plan A present, mask 8 set in
     * its state_, no session failure, and enough storage. Only when all of them pass is 1
     * returned.
     */
    public static int shouldShowChooseHowToCopyScreen(Context context, D2dMigrateState state) {
        if (!isHybridMediaRestoreEnabled(new DefaultGalleryProvider(context))) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "shouldShowChooseHowToCopyScreen", 111, "HybridMediaRestoreUtils.java").log("HMR is not enabled on the target.");
            return 2;
        } else if (!MigrationFlagsProvider.INSTANCE.getFlags().enableHybridRestoreChooseHowToCopyScreen()) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "shouldShowChooseHowToCopyScreen", 116, "HybridMediaRestoreUtils.java").log("CHTC screen skipped because it is not enabled.");
            return 2;
        } else {
            RestoreStatusProto migrationPlanA = state.getMigrationPlanA();
            if (migrationPlanA == null) {
                logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "shouldShowChooseHowToCopyScreen", 122, "HybridMediaRestoreUtils.java").log("D2dMigrateState does not have DataFlavorSummaryList");
                return 2;
            } else if ((migrationPlanA.state_ & 8) == 0) {
                logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "shouldShowChooseHowToCopyScreen", 127, "HybridMediaRestoreUtils.java").log("D2dMigrateState source device does not support HMR");
                return 2;
            } else if (hasHybridRestoreFailure(migrationPlanA)) {
                return 2;
            } else {
                if (isTargetStorageInsufficient(state)) {
                    logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "shouldShowChooseHowToCopyScreen", 136, "HybridMediaRestoreUtils.java").log("CHTC screen will be skipped due to insufficient storage.");
                    return 2;
                }
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "shouldShowChooseHowToCopyScreen", 140, "HybridMediaRestoreUtils.java").log("CHTC screen will be shown.");
                return 1;
            }
        }
    }

    /**
     * CUSTOM makes plan B the new plan A; any other mode, including null, makes plan C the new
     * plan A. The status view, if given, is then disabled.
     */
    public static void applyCopyChoice(RestoreMode restoreMode, D2dMigrateState state, RestoreChoiceView statusView) {
        if (restoreMode == RestoreMode.CUSTOM) {
            state.setMigrationPlanA(state.getMigrationPlanB());
        } else {
            state.setMigrationPlanA(state.getMigrationPlanC());
        }
        if (statusView != null) {
            statusView.setEnabled(false);
        }
    }

    /**
     * Uses the summary's session, or the default instance when it is null. A failure is reported
     * when mask 2 of its size_ is set, and only then is the error number logged.
     */
    public static boolean hasHybridRestoreFailure(RestoreStatusProto summaryList) {
        boolean hasFailure;
        BackupFileProto backupFileProto = summaryList.session_;
        if (backupFileProto == null) {
            backupFileProto = BackupFileProto.DEFAULT_INSTANCE;
        }
        if ((backupFileProto.size_ & 2) != 0) {
            hasFailure = true;
        } else {
            hasFailure = false;
        }
        if (hasFailure) {
            LogBuilder withInjectedLogSite = logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "hasHybridRestoreFailure", 80, "HybridMediaRestoreUtils.java");
            BackupFileProto currentSession = summaryList.session_;
            if (currentSession == null) {
                currentSession = BackupFileProto.DEFAULT_INSTANCE;
            }
            // A code of 0 means the number was not recognised; it is reported as code 1.
            int errorCode = HashUtil.forNumber(currentSession.checksum_);
            // A forNumber result of 4 logs ERROR_3, while a result of 0 is passed as 1 and logs
            // ERROR_0.
            withInjectedLogSite.log("HMR DataFlavorSummaryList contains error: %s.", HybridMediaRestoreUtils.errorNameOf(errorCode == 0 ? 1 : errorCode));
        }
        return hasFailure;
    }

    /**
     * guess: the name of an unboxed HMR error code (number + 1, as HashUtil.forNumber gives it) for
     * the log line; the error enum's constant names are in no file, so the number stands for it.
     */
    public static String errorNameOf(int code) {
        return code == 0 ? "UNRECOGNIZED" : "ERROR_" + (code - 1);
    }

    /**
     * With the default-gallery flag on, both the HMR flag and the allowed-packages list must
     * accept the device's gallery package. With it off, the HMR flag alone decides and the gallery
     * is ignored.
     */
    public static boolean isHybridMediaRestoreEnabled(DefaultGalleryProvider galleryProvider) {
        if (MigrationFlagsProvider.INSTANCE.getFlags().isDefaultGalleryEnabled()) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "isHybridMediaRestoreEnabled", 99, "HybridMediaRestoreUtils.java").log("HMR for default galleries feature is enabled.");
            if (!MigrationFlagsProvider.INSTANCE.getFlags().isHybridMediaRestoreEnabled()) {
                return false;
            }
            String str = galleryProvider.galleryPackageName;
            // The package name must appear in allowedPackages exactly. A gallery missing from the
            // list disables HMR even with the HMR flag on, and no line is logged for it.
            if (MigrationFlagsProvider.INSTANCE.getFlags().getSupportedGalleries().allowedPackages.contains(str)) {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "isAllowedDefaultGalleryDevice", 168, "HybridMediaRestoreUtils.java").log("The default gallery app supports HMR.");
                return true;
            }
            return false;
        }
        logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "isHybridMediaRestoreEnabled", 103, "HybridMediaRestoreUtils.java").log("HMR for default galleries feature is not enabled.");
        return MigrationFlagsProvider.INSTANCE.getFlags().isHybridMediaRestoreEnabled();
    }

    /**
     * Unknown free space (null) never counts as insufficient. For example, 5,000 bytes free
     * against a 4,800-byte transfer and a 300-byte reserve gives 5,000 < 5,100, so storage is
     * insufficient; with the default reserve of 0 it passes.
     */
    public static boolean isTargetStorageInsufficient(D2dMigrateState state) {
        Long availableSpace = state.getAvailableSpace();
        long requiredSpace = HybridMediaRestoreUtils.requiredSpace(state);
        long overheadSpace = HybridMediaRestoreUtils.overheadSpace(state);
        if (availableSpace != null && availableSpace.longValue() < requiredSpace + overheadSpace) {
            logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/hybridrestore/HybridMediaRestoreUtils", "isTargetStorageInsufficient", 151, "HybridMediaRestoreUtils.java").log("Target phone storage is smaller than source phone data.");
            return true;
        }
        return false;
    }

    // guess: the space the copy needs is the source data the transfer carries (its size in bytes).
    public static long requiredSpace(D2dMigrateState state) {
        return state.getTransferSize();
    }

    // guess: a reserve kept free besides the data; no file shows it, so it is a flag (invented key,
    // default off: no reserve).
    private static final Flag<Long> OVERHEAD_BYTES = new Flag<>("hmr_storage_overhead_bytes", 0L);

    /**
     * The state argument is ignored; the reserve comes only from the flag.
     */
    public static long overheadSpace(D2dMigrateState state) {
        return OVERHEAD_BYTES.get();
    }

    // Maps option numbers 2..6 onto themselves and every other number onto 1.
    public static int convertOption(int option) {
        // The switch is on option - 1, so an option of 3 hits case 2 and returns 3. Options of 1,
        // 0, 7 or any negative number fall to the default and return 1.
        switch (option - 1) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 1;
        }
    }
}
