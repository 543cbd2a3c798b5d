/*
 * Keeps the list of restore sessions in a DataStore and passes every read and write made by these
 * methods to serializedAsync on the given scope, with one shared stateHolder. Sessions are
 * appended with a 1-based index and a start time, and only the last one counts as current: updates
 * replace it and reads return it. shouldStoreRestoreSession decides from a flag or a device check
 * whether sessions are stored at all.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import com.google.common.flogger.GoogleLogger
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class RestoreSummaryManager(
  private val context: Context,
  val sessionStore: DataStore<RestoreSummaryList>,
  private val scope: CoroutineScope,
  collectionUtils: CollectionUtils,
  private val storeEnabledFlag: AppScope<Boolean>
) {
  /**
   * This single instance, created with a null ByteArray, is passed to every serializedAsync call
   * in this class.
   */
  private val stateHolder = BackupStateReporter(null as ByteArray?)

  fun observeSessions(): Deferred<RestoreSummaryList> =
    serializedAsync(scope, stateHolder) { sessionStore.data.first() }

  /**
   * Hands back the DataStore flow itself rather than a snapshot, so a collector such as
   * StartRestoreTaskState sees every later change.
   */
  fun observeLatestSession(): Deferred<Flow<RestoreSummaryList>> =
    serializedAsync(scope, stateHolder) { sessionStore.data }

  suspend fun getCurrentRestoreSession(): RestoreSummary {
    val sessionList = getSessionList()
    if (sessionList.itemsList.isEmpty()) {
      LOG.atWarning()
        .withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "getCurrentRestoreSession", 158, "RestoreSummaryManager.kt")
        .log("The restore session is empty. Should have added a session info first.")
      // An empty list yields the default RestoreSummary instead of throwing, so callers get a
      // blank session when nothing has been saved yet.
      return RestoreSummary.getDefaultInstance()
    }
    return getSessionList().itemsList.last()
  }

  suspend fun getSessionList(): RestoreSummaryList = observeSessions().await()

  /** The data summaries' name for the stored session list. */
  suspend fun loadSession(): RestoreSummaryList = getSessionList()

  /**
   * The session the updater returns replaces the current (last) stored session.
   */
  fun updateSessions(updater: (RestoreSummary) -> RestoreSummary): Deferred<RestoreSummaryList> =
    serializedAsync(scope, stateHolder) { sessionStore.updateData { sessionList -> updateCurrentSession(sessionList, updater) } }

  /**
   * The Deferred is dropped, so the caller does not wait for the append to finish.
   */
  fun saveSessionInfo(session: RestoreSummary) {
    serializedAsync(scope, stateHolder) {
      sessionStore.updateData { sessionList -> appendSession(sessionList, session) }
    }
  }

  /**
   * Returns true when storeEnabledFlag is set, else true when RestoreSetupUtils reports a debug
   * device, else false; each branch's log line fires at most once every 10 minutes.
   */
  fun shouldStoreRestoreSession(): Boolean {
    return if (storeEnabledFlag.get()) {
      LOG.atInfo()
        .atMostEvery(10, TimeUnit.MINUTES)
        .withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "shouldStoreRestoreSession", 168, "RestoreSummaryManager.kt")
        .log("storeRestoreSession is enabled.")
      true
    } else {
      val isInternalDevice = RestoreSetupUtils.isPixelDebugDevice(context)
      if (isInternalDevice) {
        LOG.atInfo()
          .atMostEvery(10, TimeUnit.MINUTES)
          .withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "shouldStoreRestoreSession", 175, "RestoreSummaryManager.kt")
          .log("Force enabling storeRestoreSession for internal device.")
        true
      } else {
        LOG.atInfo()
          .atMostEvery(10, TimeUnit.MINUTES)
          .withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "shouldStoreRestoreSession", 178, "RestoreSummaryManager.kt")
          .log("storeRestoreSession is disabled.")
        false
      }
    }
  }

  companion object {
    @JvmField val LOG: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/restoresummary/RestoreSummaryManager")

    @JvmStatic fun appendSession(
      sessionList: RestoreSummaryList,
      session: RestoreSummary): RestoreSummaryList {
      val newSession = session.toBuilder()
      // The index is the 1-based position the new session will take: with two sessions stored, the
      // new one gets 3.
      newSession.setSessionIndex(sessionList.itemsList.size + 1)
      // The start time is stamped here, so any start time set by the caller is overwritten.
      newSession.setStartTime(ProtoHelpers.toProtoInstant(Instant.now()))
      val message: RestoreSummary = newSession.build() as RestoreSummary
      val builder = sessionList.toBuilder()
      builder.addItems(message)
      return builder.build() as RestoreSummaryList
    }

    /**
     * Every updater that callers hand to updateSessions maps one session (TaskDispatcher, MigrationFunctions,
     * TaskFunction, ConnectionStep); guess: it maps the current (last) one, and an empty list stays empty.
     */
    @JvmStatic fun updateCurrentSession(
      sessionList: RestoreSummaryList,
      updater: (RestoreSummary) -> RestoreSummary): RestoreSummaryList {
      // An empty list is returned unchanged and the updater is never called.
      if (sessionList.itemsList.isEmpty()) return sessionList
      val builder = sessionList.toBuilder()
      // The builder's own instance is taken after copyOnWrite so its items can be edited in place;
      // only the last element changes, set to the updater's result for the last session of the
      // input list.
      builder.copyOnWrite()
      val newList = builder.instance as RestoreSummaryList
      newList.ensureItemsMutable()
      newList.items[newList.items.size - 1] = updater.invoke(sessionList.itemsList.last())
      return builder.build() as RestoreSummaryList
    }
  }
}
