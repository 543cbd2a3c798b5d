package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/** The data store of an importer's stored state (a DeferredLoggingState), under its callers' name. */
typealias BackupRequestSender = DataStore<Any?>

/** The stored value, then each new value stored. */
fun BackupRequestSender.dataFlow(): Flow<Any?> = data

/**
 * Stores what transform, a suspending function of the stored value (a first-commit SuspendLambda),
 * returns for it, and returns the stored value.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BackupRequestSender.update(transform: Function2<*, *, *>): Any? =
    updateData(transform as suspend (Any?) -> Any?)
