// Stand-in for androidx.lifecycle's repeatOnLifecycle (lifecycle-runtime-ktx): runs the block each time the
// lifecycle reaches the state, cancels it when the lifecycle falls below, and returns once it is destroyed.
@file:JvmName("RepeatOnLifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
  require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
  if (currentState == Lifecycle.State.DESTROYED) return
  coroutineScope {
    run {
      var launched: Job? = null
      var observer: LifecycleEventObserver? = null
      try {
        suspendCancellableCoroutine<Unit> { cont ->
          val self = this@repeatOnLifecycle
          val scope = this@coroutineScope
          observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_ANY) return@LifecycleEventObserver
            val reached = event.targetState
            if (event == Lifecycle.Event.ON_DESTROY) {
              launched?.cancel()
              launched = null
              if (cont.isActive) cont.resume(Unit)
            } else if (reached.isAtLeast(state)) {
              if (launched == null) launched = scope.launch(block = block)
            } else {
              launched?.cancel()
              launched = null
            }
          }
          self.addObserver(observer!!)
          if (self.currentState.isAtLeast(state) && launched == null) launched = scope.launch(block = block)
        }
      } finally {
        launched?.cancel()
        observer?.let { removeObserver(it) }
      }
    }
  }
}

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
  lifecycle.repeatOnLifecycle(state, block)
