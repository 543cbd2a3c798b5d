// Stand-in for androidx.datastore.core.DataStore: a stored value read as a Flow and changed by atomic transforms.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
  val data: Flow<T>

  suspend fun updateData(transform: suspend (t: T) -> T): T
}
