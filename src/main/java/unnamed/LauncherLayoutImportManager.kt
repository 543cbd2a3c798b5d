/*
 * Imports a converted launcher layout once the apps it expects have at least reached an install
 * session. Callers fill pendingPackages and set pendingLayout (and optionally layoutOptions)
 * before calling importLayout. importLayout runs awaitPackageInstallations, writes the layout
 * through layoutWriter, may log a summary event, and always clears both references afterwards.
 * awaitPackageInstallations first drops names that are already installed or already in a session.
 * It then waits, with a time limit, for new sessions that cover the rest. pendingPackages is
 * shared between the coroutine and a session callback that runs on the main thread.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class LauncherLayoutImportManager(
    private val context: Context,
    private val layoutWriter: LauncherLayoutWriter,
    private val millisPerPackage: Long,
    private val reportMetrics: Boolean,
    val dispatcher: CoroutineDispatcher,
    private val scope: Ticker,
    private val eventLogger: EventLogger3,
) {

    /**
     * Backed by a ConcurrentHashMap because the main-thread session callback reads it while the
     * waiting coroutine removes names from it.
     */
    val pendingPackages: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    /**
     * Consumed once: importLayout clears it in its finally block, so a second call without setting
     * it again only logs and returns.
     */
    val pendingLayout = AtomicReference<LauncherLayoutConversionReport?>(null)
    val layoutOptions = AtomicReference<SnapshotRecord?>(null)

    suspend fun importLayout() {
        val layoutToImport = pendingLayout.get()
        if (layoutToImport == null) {
            logger.e().v("Cannot import Launcher layout: layout was never set.")
            return
        }
        try {
            awaitPackageInstallations()
            val isSuccess =
                try {
                    // A null layoutOptions is passed through to the writer as is.
                    layoutWriter.write(layoutToImport.convertedLayout, layoutOptions.get())
                        .xmlImportSucceeded
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logger.e().k(e).v("Failed to write Launcher layout.")
                    false
                }
            if (reportMetrics) {
                // A failed write reports 0 imported entries, while the source and ignored counts
                // are still reported.
                val entriesImported = if (isSuccess) layoutToImport.writtenXmlItems else 0
                val summary =
                    LauncherLayoutImportSummary(
                        isSuccess,
                        layoutToImport.totalSourceItems,
                        entriesImported,
                        layoutToImport.ignoredItems,
                    )
                eventLogger.writeEvent(MultiActionCallback(summary, 20))
            }
        } finally {
            // Runs after success, failure or cancellation, including cancellation during the
            // package wait.
            pendingLayout.set(null)
            layoutOptions.set(null)
        }
    }

    suspend fun awaitPackageInstallations() {
        val packageManager = context.packageManager

        // On API 35 and later, archived packages count as installed.
        val installedPackages =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                packageManager
                    .getInstalledPackages(
                        PackageManager.PackageInfoFlags.of(PackageManager.MATCH_ARCHIVED_PACKAGES)
                    )
                    .map { it.packageName }
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstalledPackages(0).map { it.packageName }
            }

        // The filter keeps only names that remove actually took out of the set, so the log lists
        // installed packages that were pending. Pending names that are not installed stay in the
        // set.
        val removedFromInstalled =
            installedPackages.filter { packageName -> pendingPackages.remove(packageName) }
        if (removedFromInstalled.isNotEmpty()) {
            logger
                .c()
                .P(
                    "Found %d packages already installed on device: %s. %d remaining.",
                    removedFromInstalled.size,
                    removedFromInstalled,
                    pendingPackages.size,
                )
        }

        val packageInstaller = packageManager.packageInstaller
        val sessions = packageInstaller.allSessions
        val removedFromSessions =
            sessions
                .mapNotNull { it.appPackageName }
                .filter { packageName -> pendingPackages.remove(packageName) }
        if (removedFromSessions.isNotEmpty()) {
            logger
                .c()
                .P(
                    "Found %d packages already in existing install sessions: %s. %d remaining.",
                    removedFromSessions.size,
                    removedFromSessions,
                    pendingPackages.size,
                )
        }

        // Returning here skips the wait and writes no timeout event.
        if (pendingPackages.isEmpty()) {
            logger
                .c()
                .v(
                    "All packages are already installed or have existing install sessions. " +
                        "Skipping hold and proceeding to import Launcher layout."
                )
            return
        }

        // For example, 4 pending packages at 30000 ms each gives a 120000 ms limit, logged as 120
        // seconds. The seconds value uses integer division, so 1500 ms logs as 1.
        val waitMillis = pendingPackages.size * millisPerPackage
        logger
            .c()
            .E(
                "Waiting up to %d seconds for %d packages to enqueue for " +
                    "installation before proceeding.",
                waitMillis / 1000L,
                pendingPackages.size,
            )
        // Emits the names of still pending packages as install sessions are created for them.
        val enqueuedPackages = callbackFlow {
            val callback =
                object : PackageInstaller.SessionCallback() {
                    override fun onCreated(sessionId: Int) {
                        val packageName = packageInstaller.getSessionInfo(sessionId)?.appPackageName
                        // Sessions for packages that are not pending are ignored. A repeated
                        // session for a name that was already removed is also dropped here.
                        if (packageName != null && packageName in pendingPackages) {
                            trySend(packageName)
                        }
                    }

                    override fun onBadgingChanged(sessionId: Int) {}

                    override fun onActiveChanged(sessionId: Int, active: Boolean) {}

                    override fun onProgressChanged(sessionId: Int, progress: Float) {}

                    override fun onFinished(sessionId: Int, success: Boolean) {}
                }
            // With the main-looper Handler, callbacks arrive on the main thread, separate from the
            // collecting coroutine.
            packageInstaller.registerSessionCallback(callback, Handler(Looper.getMainLooper()))
            // Unregisters the callback when collection stops, either because first matched or
            // because the timeout cancelled it.
            awaitClose { packageInstaller.unregisterSessionCallback(callback) }
        }
        val deadline = Stopwatch.b(scope)
        // A null result means the timeout elapsed before every package was enqueued.
        val installTimedOut =
            withTimeoutOrNull(waitMillis) {
                // Each enqueued name is removed, and collection ends only when the set becomes
                // empty.
                enqueuedPackages.first { packageName ->
                    pendingPackages.remove(packageName)
                    pendingPackages.isEmpty()
                }
                // false marks a full enqueue. A timeout turns the null result into true.
                false
            } ?: true
        val elapsed = deadline.c()
        if (installTimedOut) {
            logger
                .e()
                .G(
                    "Timeout waiting for packages to install after %d seconds. " + "Missing: %s",
                    elapsed.seconds,
                    pendingPackages,
                )
            // Records how many seconds were spent waiting and how many packages were still
            // missing.
            eventLogger.writeEvent(
                IntPairWriter(
                    elapsed.seconds.toInt(),
                    pendingPackages.size,
                    3,
                )
            )
        } else {
            logger.c().x("All packages enqueued after %d seconds", elapsed.seconds)
        }
    }

    companion object {
        @JvmField val logger: GoogleClassNameLogger =
            GoogleClassNameLogger.i(
                "com/google/android/apps/restore/osmigration/data/launcher/common/importmanager/LauncherLayoutImportManager"
            )
    }
}
