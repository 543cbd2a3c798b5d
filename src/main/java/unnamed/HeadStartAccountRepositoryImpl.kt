/*
 * Serves AccountDataSource lookups by wrapping each request in a SuspendWorkLambda over this
 * repository and running it with withContext on the injected dispatcher, so the caller suspends
 * until the block returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class HeadStartAccountRepositoryImpl(
  @JvmField val backend: AccountClient,
  private val dispatcher: CoroutineContext
) : AccountDataSource {
  companion object {
    @JvmField
    val LOG = Logger3.forClassName("com/google/android/apps/restore/headstart/account/HeadStartAccountRepositoryImpl")
  }

  /**
   * Both methods build the same lambda type and differ only in the argument and the trailing
   * integer passed to it.
   */
  override suspend fun fetchAccount(params: AccountId): Any {
    val block = SuspendWorkLambda(this, params, null, 19)
    return withContext(dispatcher, block as suspend CoroutineScope.() -> Any)
  }

  override suspend fun fetchToken(params: String): Any {
    val block = SuspendWorkLambda(this, params, null, 18)
    return withContext(dispatcher, block as suspend CoroutineScope.() -> Any)
  }

}
