package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Kotlin's way into RetryPolicy.retry, the one retry runner: block runs again as policy allows. */
object Retrier {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> retry(
        policy: RestoreRequest4,
        shouldRetry: (Throwable) -> Boolean,
        block: suspend CoroutineScope.() -> T,
    ): T = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        RetryPolicy.retry(
            RetryPolicy.INSTANCE,
            policy,
            shouldRetry as (Any?) -> Any?,
            block as (Any?, Any?) -> Any?,
            completion as kotlin.coroutines.Continuation<Any?>,
            0,
        )
    } as T
}
