// Stand-in for androidx.datastore.core's store engine (DataStoreImpl, under the name the decompiled frames give it):
// reads its storage once into a cached state, runs each update's transform in the caller's context and writes the
// result back, recording read failures in the state; messages sent on its event channel are handled in order.
package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CoroutineOwner(
  @JvmField val provider: DataStoreSource,
  /** What the store's creator hands it as its I/O context holder; the frames read it, the store does not. */
  @JvmField val contextHolder: Any?,
  /** The scope the store lives in: it handles the messages sent on its event channel, in order (a failed read is
   * kept in the state). */
  scope: CoroutineScope,
) : DataStore<Any?> {
  @JvmField val stateHolder = DataStoreStateHolder()
  @JvmField val gate = DataStoreGate()
  private val events = EventChannel()
  private val lock = Mutex()

  init {
    scope.launch { for (message in events.events) runCatching { processResult(message) } }
  }

  fun valueSource(): ValueSource = provider.source

  fun eventChannel(): EventChannel = events

  override val data: Flow<Any?>
    get() = provider.store.data

  override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
    runTransform(transform as Function2<Any?, Continuation<Any?>, Any?>, coroutineContext, null)

  /** Reads the storage into the cached state (a failure is kept as a read-failure state and rethrown). */
  suspend fun collectAll(): Any? {
    lock.withLock { load(provider) }
    return Unit
  }

  /** Reads once: returns at once when the state already holds data. */
  suspend fun awaitReady(): Any? {
    if (stateHolder.currentState() !is ApplicationContext) collectAll()
    return Unit
  }

  /**
   * Handles one message: a read message reads the storage again when the state holds no data or is still the one the
   * message saw; an update message runs its transform and completes its deferred with the outcome.
   */
  suspend fun processResult(message: Any?): Any? {
    if (message is ReadMessage) {
      val state = stateHolder.currentState()
      if (state !is ApplicationContext || state === message.lastState) collectAll()
    }
    if (message is TransformPair) {
      val outcome = runCatching {
        runTransform(message.function as Function2<Any?, Continuation<Any?>, Any?>, message.context, null)
      }
      outcome.fold({ message.flow.complete(it) }, { message.flow.completeExceptionally(it) })
    }
    return Unit
  }

  /**
   * Applies transform to the current value in context, writes the result to the storage when it changed, and caches
   * it; returns the new value.
   */
  suspend fun runTransform(
    transform: Function2<Any?, Continuation<Any?>, Any?>,
    context: CoroutineContext,
    update: UpdateTransform?,
  ): Any? =
    lock.withLock {
      val state = stateHolder.currentState()
      if (state is DataStoreErrorState) throw state.cause
      val current = if (state is ApplicationContext) state else load(provider)
      val next = withContext(context) { apply(transform, current.value) }
      if (next != current.value) {
        provider.store.updateData { next }
        val version = provider.source.increment()
        stateHolder.update(ApplicationContext(next, version))
      }
      next
    }

  /** Reads source into the cached state and opens the gate; returns the data state. */
  internal suspend fun load(source: DataStoreSource): ApplicationContext {
    val version = source.source.fetch() as Int
    try {
      val state = ApplicationContext(source.read(), version)
      stateHolder.update(state)
      gate.open()
      return state
    } catch (failure: Throwable) {
      stateHolder.update(DataStoreWriteState(failure, version))
      throw failure
    }
  }

  private suspend fun apply(transform: Function2<Any?, Continuation<Any?>, Any?>, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(value, continuation) }
}
