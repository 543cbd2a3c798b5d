package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

/**
 * Starts block in scope and hands back its result; blocks started with the same lock run one at a
 * time, in the order they take the lock (see FlowFactories.launchWith for the launching form).
 */
fun <T> serializedAsync(scope: CoroutineScope, lock: BackupStateReporter, block: suspend () -> T): Deferred<T> =
  scope.async { lock.mutex.withLock { block() } }
