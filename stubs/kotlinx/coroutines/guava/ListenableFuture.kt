// Stand-in for kotlinx-coroutines-guava's await() and future {}, on the ListenableFuture stand-in that
// the code uses (unnamed.ListenableFuture); hands on to FutureAwaitKt.
@file:JvmName("ListenableFutureKt")

package kotlinx.coroutines.guava

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.FutureAwaitKt
import unnamed.ListenableFuture

/** Suspends until the future completes; resumes with its value or throws its failure. */
suspend fun <T> ListenableFuture<T>.await(): T =
    suspendCoroutineUninterceptedOrReturn<T> { FutureAwaitKt.await(this, it) }

/** Starts block in this scope at once; the future completes with it and cancels it when cancelled. */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineScope.future(block: suspend CoroutineScope.() -> T): ListenableFuture<T> =
    FutureAwaitKt.future(this, block as Function2<Any?, Any?, Any?>) as ListenableFuture<T>
