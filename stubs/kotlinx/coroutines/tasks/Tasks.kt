// Stand-in for kotlinx-coroutines-play-services' await(), on the Task stand-in that the code uses
// (unnamed.Task); hands on to FutureAwaitKt.
@file:JvmName("TasksKt")

package kotlinx.coroutines.tasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.FutureAwaitKt
import unnamed.Task

/** Suspends until the task completes; resumes with its result or throws its failure. */
suspend fun <T> Task.await(): T = suspendCoroutineUninterceptedOrReturn<T> { FutureAwaitKt.await(this, it) }
