/*
 * Produces the restore init data as a precalculation task. When the device is already provisioned
 * and the setup wizard value check passes, it returns an empty default settings proto. Otherwise
 * it waits on the Initializer and wraps its settings proto in InitData.
 */
package unnamed

class PrecalculationTask2(private val initializer: Initializer) : PrecalculationTask() {
    companion object {
        private val logger = Logger3.create("com/google/android/apps/restore/qs/init/InitRestorePrecalculationTask")
    }

    override val requirement: TaskRequirement = InitRestorePrecalculation.INSTANCE

    override suspend fun calculate(): Any {
        logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/InitRestorePrecalculationTask", "runTask", 28, "InitRestorePrecalculationTask.kt").log("Running precalculation task")

        // Both checks must hold for the early exit, which then makes no Initializer calls.
        if (CollectionUtils.isDeviceProvisioned(appContext) && RestoreSetupUtils.readSetupWizardValue(appContext, ImportOptions(9))) { // the SUW version check of GetBackupDocumentsPrecalcStep
            logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/InitRestorePrecalculationTask", "runTask", 41, "InitRestorePrecalculationTask.kt").log("Device is provisioned and SUW version is old (b/521419608). Exiting early.")
            return InitData(RestoreSettingsProto.DEFAULT_INSTANCE)
        }

        // This runs getInitData once, so after its 70-second timeout it returns partly initialized
        // settings instead of throwing.
        val restoreInfo = initializer.initWithRetry()
        logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/InitRestorePrecalculationTask", "runTask", 45, "InitRestorePrecalculationTask.kt").log("Precalculation task finished with %s", restoreInfo)
        return InitData(restoreInfo)
    }

    private val requirements: TaskRequirement
        get() = requirement
}
