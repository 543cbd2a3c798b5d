package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Trace hooks for coroutines. Spans live on the thread that opens them (see [Tracing]), so a
 * coroutine context carries no trace: any context passes the check and nothing is added to it.
 */
object CoroutineTracing {
  @JvmStatic
  fun checkContext(context: CoroutineContext) {}

  @JvmStatic
  fun propagationElement(): CoroutineContext = EmptyCoroutineContext
}
