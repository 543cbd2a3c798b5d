// Stand-in for androidx.work's foreground step before a worker runs: expedited work on Android before 12 asks the
// worker for its foreground info and moves it into the foreground through the updater; other work goes on at once.
package androidx.work.impl

import android.content.Context
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ForegroundConstants {
  /** taskExecutor is the work library's task executor the step belongs to. */
  @JvmStatic
  suspend fun runForeground(
    context: Context,
    spec: WorkSpec,
    worker: ListenableWorker,
    updater: TaskParams,
    taskExecutor: Any?,
  ): Any? {
    if (!spec.expedited || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return Unit
    val info =
      suspendCoroutineUninterceptedOrReturn<Any?> { ForegroundNotifier.await(worker.future, worker, it) } as ForegroundInfo?
        ?: throw IllegalStateException("Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo")
    return suspendCoroutineUninterceptedOrReturn<Any?> {
      ForegroundNotifier.await(updater.setForegroundAsync(context, worker.id, info), worker, it)
    }
  }
}
