package unnamed

import androidx.datastore.core.DataStore
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.future

/**
 * The consent-transfer message held in a data store, read and changed as futures. An update runs
 * on the given executor: it applies its transform to the stored message and stores what the
 * transform returns.
 */
class FlagCache(private val store: DataStore<Any?>, private val executor: Executor) {
    fun dataAsync(): ListenableFuture<ConsentTransferMessage> =
        CoroutineScope(executor.asCoroutineDispatcher()).future {
            (store.data.first() ?: ConsentTransferMessage.DEFAULT_INSTANCE) as ConsentTransferMessage
        }

    fun updateAsync(transform: Function1<*, *>, executor: Executor): ListenableFuture<Any?> {
        @Suppress("UNCHECKED_CAST")
        val change = transform as Function1<Any?, Any?>
        return CoroutineScope(executor.asCoroutineDispatcher()).future {
            store.updateData { change(it ?: ConsentTransferMessage.DEFAULT_INSTANCE) }
        }
    }
}

/** A change of a stored message handed to a data store's update: it applies change to the message. */
class StateUpdateFunction(private val change: Function1<*, *>, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(message: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (change as Function1<Any?, Any?>).invoke(message)
    }
}

/** A change that sets one field of a stored message: 18 marks the opt-in choice as confirmed. */
class ProtoFieldSetter(private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(message: Any?): Any? {
        require(id == 18) { "Unknown field setter $id" }
        val builder = (message as ConsentTransferMessage).J()
        builder.ensureMutable()
        val updated = builder.message as ConsentTransferMessage
        updated.bitField0 = updated.bitField0 or 1
        updated.optInChoiceConfirmed = true
        return builder.build()
    }
}
