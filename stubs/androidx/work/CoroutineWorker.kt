// Stand-in for androidx.work.CoroutineWorker: a ListenableWorker whose work is the suspending doWork, run in a coroutine.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
  ListenableWorker(appContext, params) {

  abstract suspend fun doWork(): Result

  final override fun startWork(): CompletableFuture<Result> {
    val future = CompletableFuture<Result>()
    CoroutineScope(Dispatchers.Default).launch {
      try {
        future.complete(doWork())
      } catch (t: Throwable) {
        future.completeExceptionally(t)
      }
    }
    return future
  }
}
