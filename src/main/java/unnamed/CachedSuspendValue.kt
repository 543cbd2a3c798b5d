package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A suspending value computed by [block] on the first call and handed back unchanged after that;
 * concurrent first callers wait for the one computation.
 */
fun <T> CachedSuspendValue(block: suspend () -> T): suspend () -> T {
  val lock = Mutex()
  var computed = false
  var value: T? = null
  return {
    lock.withLock {
      if (!computed) {
        value = block()
        computed = true
      }
      @Suppress("UNCHECKED_CAST")
      value as T
    }
  }
}
