package unnamed

import androidx.datastore.core.DataStore
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.future

/**
 * The photos backup settings held in a data store, read and changed as futures (as FlagCache does
 * for the consent-transfer message). An update runs on the given executor: it applies its
 * transform to the stored settings and stores what the transform returns.
 */
class SettingsStore(private val store: DataStore<Any?>, private val executor: Executor) {
    fun readAsync(): ListenableFuture<Any?> =
        CoroutineScope(executor.asCoroutineDispatcher()).future { store.data.first() }

    fun updateAsync(transform: Function1<*, *>, executor: Executor): ListenableFuture<Any?> {
        @Suppress("UNCHECKED_CAST")
        val change = transform as Function1<Any?, Any?>
        return CoroutineScope(executor.asCoroutineDispatcher()).future { store.updateData { change(it) } }
    }

    /** Caches consents that the consent precalculation fetched: they become the stored data. */
    fun onConsentsFetched(consents: AppBackupSet): ListenableFuture<Any?> =
        updateAsync({ _: Any? -> consents }, executor)
}
