package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Advises Play services that a critical user interaction starts (kind 0) or ends (kind 1), through
 * the config's advisor client; gives SUCCESS, or throws the client's failure.
 */
class CuiAdviseRequest(
    private val config: OsMigrationConfig,
    private val interactionId: Int,
    continuation: Any?,
    private val kind: Int,
    marker: Any? = null,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (config.backing as AdvisorClient).advise(interactionId, kind == 0).await<Any?>()
        return CuiStatus.SUCCESS
    }
}
