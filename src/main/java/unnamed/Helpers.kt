package unnamed

import kotlin.coroutines.CoroutineContext

/** Coroutine context helpers of the tracing code. */
object Helpers {
  /** The context a traced child runs in: with no trace to carry, the given one. */
  @JvmStatic
  fun childContext(context: CoroutineContext): CoroutineContext = context
}
