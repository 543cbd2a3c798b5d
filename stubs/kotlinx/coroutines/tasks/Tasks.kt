// Stand-in for kotlinx-coroutines-play-services' await(), on the Task stand-in that the code uses
// (unnamed.khh); hands on to FutureAwaitKt.
@file:JvmName("TasksKt")

package kotlinx.coroutines.tasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.FutureAwaitKt
import unnamed.khh

/** Suspends until the task completes; resumes with its result or throws its failure. */
suspend fun <T> khh.await(): T = suspendCoroutineUninterceptedOrReturn<T> { FutureAwaitKt.await(this, it) }
