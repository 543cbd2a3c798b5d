package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The quick-start source precalculation's token lookup (case 11), which SourcePrecalculationRunner
 * runs in coroutineScope: the P2P token bundle and the setup wizard's session id are fetched side
 * by side and handed back as Pair(token, sessionId).
 */
class SharedSuspendLambda(
  private val task: QsStartServiceOnSourcePrecalculationTask,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val caseId: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

  private val tokenLookup: suspend CoroutineScope.() -> Pair<ByteArray?, Long> = {
    val token = async { task.fetchP2PTokenBundle() }
    val sessionId = async { task.getSuwSessionId() }
    Pair(token.await(), sessionId.await())
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
    when (caseId) {
      11 -> (tokenLookup as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(scope, continuation)
      else -> throw IllegalArgumentException("No lookup for case $caseId")
    }
}
