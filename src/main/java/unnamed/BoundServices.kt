package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The app's suspending service binding (ServiceBindingKt.bindService) as its Kotlin callers call it. */
object BoundServices {
  /**
   * Binds to the service behind intent and suspends until it connects; gives the connection (to
   * unbind later) and binderMapper's view of the service's binder.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun bindService(
    context: Context,
    intent: Intent,
    binderMapper: Function1<*, *>,
  ): Pair2<ServiceConnection, Any?> =
    suspendCoroutineUninterceptedOrReturn<Any?> { ServiceBindingKt.bindService(context, intent, binderMapper, it) }
      as Pair2<ServiceConnection, Any?>
}
