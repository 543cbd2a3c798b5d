/*
 * Wizard task that launches the intent through ActivityLauncher and, if the launch reports
 * success, waits until StartRestoreTask's unblock signal turns true. It then resets the blocker
 * and waits up to five seconds for uwsBlocker to read false, logging either outcome; every path
 * returns OK, including the timeout.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class UwsBlockerTask(
    private val taskRequirements: UwsBlockerNode,
    private val wizardLauncher: ActivityLauncher
) : AbstractTask() {
    override suspend fun runWizardTask(intentHolder: IntentHolder): ResultEvent {
        LOG.atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/restore/qs/startrestore/UwsBlockerTask",
                "runWizardTask",
                29,
                "UwsBlockerTask.kt"
            )
            .log("Running runWizardTask")
        // The continuation is passed to launch, which either returns a Boolean at once or resumes
        // later with one; the result is cast to Boolean either way.
        val successfullyLaunched: Boolean = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { wizardLauncher.launch(
            appContext,
            intentHolder.intent, it
        ) } as Boolean
        if (!successfullyLaunched) {
            LOG.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/qs/startrestore/UwsBlockerTask",
                    "runWizardTask",
                    32,
                    "UwsBlockerTask.kt"
                )
                .log("Not a One Tap flow, finishing task")
            // A failed launch ends the task at once without touching the UWS blocker.
            return ResultEvent(ResultCode2.OK)
        }

        // Wait for the unblock signal, then clear the blocker and wait up to 5 seconds for it to read false.
        StartRestoreTask.unblockUws
            .filter { it }
            .first { it }
        // The wait above has no timeout, so the task stays suspended until unblockUws emits true.
        StartRestoreTask.resetUwsBlocker()
        // withTimeoutOrNull turns a 5000 ms timeout into null rather than an exception, so the
        // code below branches on null.
        val uwsBlockerResetComplete: Boolean? = withTimeoutOrNull(5000L) {
            StartRestoreTask.uwsBlocker.first { !it }
        }
        if (uwsBlockerResetComplete == null) {
            LOG.atSevere()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/qs/startrestore/UwsBlockerTask",
                    "runWizardTask",
                    55,
                    "UwsBlockerTask.kt"
                )
                .log("Timeout waiting for StartRestoreGatewayHandler.uwsBlocker to become false.")
        } else {
            LOG.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/qs/startrestore/UwsBlockerTask",
                    "runWizardTask",
                    57,
                    "UwsBlockerTask.kt"
                )
                .log("StartRestoreGatewayHandler.uwsBlocker became false.")
        }
        return ResultEvent(ResultCode2.OK)
    }

    /**
     * The injected UwsBlockerNode serves as this task's requirement.
     */
    override val requirement: TaskRequirement get() {
        return taskRequirements
    }

    companion object {
        @JvmField
        val LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/qs/startrestore/UwsBlockerTask")
    }
}
