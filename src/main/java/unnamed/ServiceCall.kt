@file:JvmName("ActivityResultKt")

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Binds the service of [intent] with [flags], runs [block] on its binder and unbinds again; its
 * value comes back in a [Failures], failures are thrown (the caller: DeviceDataContinuation's
 * Photos backup service call).
 */
suspend fun <T> callService(
  context: Context,
  intent: Intent,
  flags: Int,
  block: suspend (IBinder) -> T,
): Failures {
  var connection: ServiceConnection? = null
  try {
    val binder =
      suspendCancellableCoroutine<IBinder> { continuation ->
        val conn =
          object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
              if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(service))
            }

            override fun onServiceDisconnected(name: ComponentName?) {
              if (continuation.isActive) {
                continuation.resumeWith(kotlin.Result.failure(RemoteCallException("Service disconnected: $name")))
              }
            }

            override fun onNullBinding(name: ComponentName?) {
              if (continuation.isActive) {
                continuation.resumeWith(kotlin.Result.failure(RemoteCallException("Service returned a null binding: $name")))
              }
            }
          }
        connection = conn
        if (!context.bindService(intent, conn, flags)) {
          continuation.resumeWith(kotlin.Result.failure(RemoteCallException("Could not bind to $intent")))
        }
      }
    return Failures(block(binder))
  } finally {
    connection?.let { runCatching { context.unbindService(it) } }
  }
}
