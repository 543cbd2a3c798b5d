// Stand-in for androidx.datastore.core's watcher of storage updates: each version the storage announces makes the
// store read its value again, unless the store was closed.
package androidx.datastore.core

import kotlinx.coroutines.flow.FlowCollector

class ResultOwner(private val owner: CoroutineOwner) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    handleResult()
  }

  /** Reads the storage into the store's state; returns Unit. */
  suspend fun handleResult(): Any? {
    if (owner.stateHolder.currentState() !is DataStoreErrorState) owner.collectAll()
    return Unit
  }
}
