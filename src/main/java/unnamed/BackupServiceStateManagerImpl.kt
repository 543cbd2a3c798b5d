/*
 * Switches the device backup service into the state export needs, and puts it back afterwards.
 * prepareForExport first saves the current enabled flag, and optionally the transport, in
 * stateStore. It then selects RESTORE_TRANSPORT_COMPONENT, enables backup and schedules a periodic
 * cleanup worker. resetAfterExport reads the saved state back, restores the flag and transport,
 * clears the saved state and cancels that worker. Both methods hold the same mutex, so they never
 * interleave, and the finally blocks release it on early return or exception.
 */
package unnamed

import androidx.work.WorkManager
import kotlinx.coroutines.sync.Mutex

import android.content.ComponentName
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BackupServiceStateManagerImpl(
    val backupManager: BackupManagerWrapper,
    private val timeoutSource: DurationProto,
    private val includeTransportName: Boolean,
    private val jobScheduler: WorkManager,
    private val stateStore: ContactsIdMapper,
) : BackupSession {

    private val mutex = Mutex()
    /**
     * Starting at EPOCH means the first rescheduleCleanupWorker call always enqueues, since far
     * more than an hour has passed.
     */
    private var lastRescheduled: Instant = Instant.EPOCH

    override suspend fun prepareForExport() {
        mutex.lock()
        try {
            LOG.c().v("Preparing backup service state for export")
            storeBackupState()

            val restoreTransport = BackupTransportComponents.GMS_TRANSPORT_COMPONENT
            val restoreTransportLoading = BackupTransportComponents.RESTORE_TRANSPORT_COMPONENT
            // A null expected transport skips the current-transport check, so this switches from
            // any transport. A timeout here throws IndexedException after storeBackupState has
            // already saved the state.
            selectTransportWithTimeout(restoreTransportLoading, null)

            if (!backupManager.isBackupEnabled()) {
                LOG.c().v("Enabling backup")
                backupManager.setBackupEnabled(true)
            } else {
                LOG.c().v("Backup is already enabled")
            }
            rescheduleCleanupWorker()
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun resetAfterExport() {
        mutex.lock()
        try {
            LOG.c().v("Resetting backup service state")

            val state = (stateStore.readStore() as BackupLabelMessage)
            // Numbers without a known constant become UNRECOGNIZED. STATE_UNSPECIFIED means
            // nothing was saved, so nothing is restored and the worker is left scheduled.
            val storedState = AppMediaState.forNumber(state.count) ?: AppMediaState.UNRECOGNIZED
            if (storedState == AppMediaState.STATE_UNSPECIFIED) {
                LOG.c().v("No backup enabled state to restore")
                return
            }
            // Only ENABLED restores true; DISABLED and UNRECOGNIZED both restore false.
            val isEnabled =
                (AppMediaState.forNumber(state.count) ?: AppMediaState.UNRECOGNIZED) == AppMediaState.ENABLED
            LOG.c().y("Restoring backup enabled state to: %b", isEnabled)
            backupManager.setBackupEnabled(isEnabled)
            if (includeTransportName) {
                // An empty label counts as no saved transport. A label that does not unflatten
                // also falls back to GMS_TRANSPORT_COMPONENT.
                val storedTransportName = state.label.ifEmpty { null }
                val backupTransport =
                    storedTransportName?.let { ComponentName.unflattenFromString(it) } ?: BackupTransportComponents.GMS_TRANSPORT_COMPONENT
                // The switch happens only while RESTORE_TRANSPORT_COMPONENT is still current. If
                // the saved transport fails, GMS_TRANSPORT_COMPONENT is tried instead.
                selectTransportWithFallback(
                    backupTransport,
                    BackupTransportComponents.RESTORE_TRANSPORT_COMPONENT,
                    BackupTransportComponents.GMS_TRANSPORT_COMPONENT,
                )
            } else {
                selectTransportWithTimeout(BackupTransportComponents.GMS_TRANSPORT_COMPONENT, BackupTransportComponents.RESTORE_TRANSPORT_COMPONENT)
            }
            // Clearing the saved state lets the next prepareForExport capture fresh values rather
            // than reuse these.
            stateStore.writeSetting(AppMediaState.STATE_UNSPECIFIED, "")
            LOG.c().v("Cancelling backup cleanup worker")
            jobScheduler.cancelUniqueWork(
                "com.google.android.apps.restore.osmigration.data.appdata.exporter.BackupServiceStateCleanupWorker"
            )
            // Resets the throttle so the next prepareForExport schedules the worker right away.
            lastRescheduled = Instant.EPOCH
        } finally {
            mutex.unlock()
        }
    }

    /** Reschedules the backup cleanup worker, at most once per [CLEANUP_INTERVAL]. */
    override suspend fun rescheduleCleanupWorker() {
        val now = Instant.now()
        // The gap must be strictly longer than one hour. For example, after scheduling at 10:00, a
        // call at 10:30 is skipped and a call at 11:01 enqueues again.
        if (Duration.between(lastRescheduled, now) > CLEANUP_INTERVAL) {
            LOG.c().v("Rescheduling backup cleanup worker")
            val work =
                WorkRequests.builder(StateCleanupWorker::class.java)
                    .apply {
                        // This unique name must match the one cancelled in resetAfterExport.
                        setUniqueWork(
                            UniqueWork(
                                "com.google.android.apps.restore.osmigration.data.appdata.exporter.BackupServiceStateCleanupWorker",
                                1,
                            )
                        )
                        // The period comes from StateCleanupWorker's own interval, cut to whole
                        // hours. It is separate from this class's one-hour throttle.
                        periodicity = WorkDuration(StateCleanupWorker.CLEANUP_INTERVAL.toHours(), TimeUnit.HOURS)
                    }
                    .build()
            jobScheduler.enqueue(work)
            lastRescheduled = now
        }
    }

    private suspend fun selectTransportWithFallback(
        transport: ComponentName,
        disabledTransport: ComponentName,
        fallbackTransport: ComponentName,
    ) {
        LOG.c().y("Selecting backup transport: %s", transport.flattenToShortString())
        try {
            selectTransportWithTimeout(transport, disabledTransport)
        } catch (e: IndexedException) {
            LOG.e()
                .k(e)
                .J(
                    "Failed to select transport %s, selecting transport %s as fallback",
                    transport.flattenToShortString(),
                    fallbackTransport.flattenToShortString(),
                )
            selectTransportWithTimeout(fallbackTransport, disabledTransport)
        }
    }

    /**
     * Selects the given transport unless it is already selected or the current transport is not the
     * expected one, giving up after the configured timeout.
     */
    private suspend fun selectTransportWithTimeout(transport: ComponentName, disabledTransport: ComponentName?) {
        val currentTransport = backupManager.getCurrentTransport()
        if (currentTransport == transport.flattenToShortString()) {
            LOG.c().y("Backup transport %s is already selected.", transport)
            return
        }
        // With an expected transport, nothing is switched unless that transport is current. This
        // keeps a transport chosen in the meantime.
        if (disabledTransport != null && currentTransport != disabledTransport.flattenToShortString()) {
            LOG.c()
                .P(
                    "Current backup transport is %s, but expected %s. Not selecting %s",
                    currentTransport,
                    disabledTransport,
                    transport.flattenToShortString(),
                )
            return
        }

        try {
            // The timeout is read from timeoutSource on each call. Cancellation on timeout becomes
            // an IndexedException with code -1000, so callers can catch it as a selection failure.
            withTimeout(MessageConverter.toDuration(timeoutSource).toKotlinDuration()) {
                suspendCoroutineUninterceptedOrReturn<Any?> { BackupTransportsKt.selectBackupTransport(backupManager, transport, it) }
            }
        } catch (e: TimeoutCancellationException) {
            throw IndexedException(
                "Timed out selecting backup transport: ${transport.flattenToShortString()}",
                -1000,
                e,
            )
        }
    }

    private suspend fun storeBackupState() {
        val state = AppMediaState.forNumber((stateStore.readStore() as BackupLabelMessage).count) ?: AppMediaState.UNRECOGNIZED
        // Only the first prepareForExport since the last reset saves state. Later calls would
        // otherwise save the enabled state that export itself set.
        if (state != AppMediaState.STATE_UNSPECIFIED) {
            LOG.c().y("Backup enabled state already stored: %s", state)
            return
        }
        val currentState = if (backupManager.isBackupEnabled()) AppMediaState.ENABLED else AppMediaState.DISABLED
        val currentTransportName =
            if (includeTransportName) {
                    val backupTransport =
                        if (backupManager.canGetCurrentTransportComponent()) {
                            backupManager.backupManager.getCurrentTransportComponent()
                        } else {
                            null
                        }
                    backupTransport?.flattenToShortString()
                } else {
                    null
                }
                .also { LOG.c().J("Storing backup state enabled=%s transport=%s", currentState, it) }

        stateStore.writeSetting(currentState, currentTransportName)
    }

    companion object {
        private val LOG: GoogleClassNameLogger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/exporter/BackupServiceStateManagerImpl")
        private val CLEANUP_INTERVAL: Duration = Duration.ofHours(1L)
    }
}
