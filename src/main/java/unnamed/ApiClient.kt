package unnamed

import android.util.Log
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A stored value that callers read as a flow and change by atomic transforms, and through which
 * the importers report their per-resource counters and events. Transforms run one at a time, each
 * on the value the previous one left; counters are logged when there are any.
 */
open class ApiClient(initial: Any? = null) : DataStore<Any?> {
  private val state = MutableStateFlow(initial)
  private val lock = Mutex()

  override val data: Flow<Any?>
    get() = state

  fun fetch(): Flow<Any?> = state

  fun dataFlow(): Flow<Any?> = state

  fun b(): Flow<Any?> = state

  override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
    lock.withLock {
      val next = transform(state.value)
      state.value = next
      next
    }

  suspend fun updateFlag(transform: suspend (t: Any?) -> Any?): Any? = updateData(transform)

  /** The stored value starts as given: there is nothing to load first. */
  fun ensureInitialized() {}

  fun logNonEmptyMap(resourceType: Any?, counts: Map<*, *>) {
    if (counts.isNotEmpty()) Log.i(TAG, "$resourceType counters: $counts")
  }

  fun recordCounters(resourceType: Any?, counts: Map<*, *>) = logNonEmptyMap(resourceType, counts)

  fun reportCounts(resourceType: Any?, counts: Map<*, *>) = logNonEmptyMap(resourceType, counts)

  fun reportErrorCounts(resourceType: Any?, counts: Map<*, *>) = logNonEmptyMap(resourceType, counts)

  fun reportWarnings(resourceType: Any?, counts: Map<*, *>) = logNonEmptyMap(resourceType, counts)

  fun logNamedMap(appPackageId: String?, namedMap: Map<*, *>) = logNonEmptyMap(appPackageId, namedMap)

  /** Reports an event: it is logged. */
  fun dispatch(event: Any?) {
    Log.i(TAG, "event: $event")
  }

  /** Builds a request and dispatches it. */
  fun schedule(request: () -> Any?) = dispatch(request())

  private companion object {
    const val TAG = "ApiClient"
  }
}
