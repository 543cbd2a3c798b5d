package unnamed

import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeviceIdStore(private val source: ApiClient) {
    // Cached device ID.
    @Volatile
    private var cachedId: Long? = null
    // Mutex to ensure only one suspension-coroutine creates a new ID at
    // the same time.
    private val mutex = Mutex()

    /**
     * Returns the cached ID, else the stored one, else stores and returns
     * a new random ID.
     */
    suspend fun getOrCreateId(): Long {
        cachedId?.let { return it }

        return mutex.withLock {
            // Checked again under the lock: another caller may have set the cache while this one
            // waited, and skipping this would create and store a second ID.
            cachedId?.let { return@withLock it }

            val storedId = readStoredId().lastUpdatedMillis
            val newId = if (storedId != 0L) {
                storedId
            } else {
                val newId = UUID.randomUUID().getLeastSignificantBits()
                source.updateData(LastAccessedSessionCoroutine(newId, null, 0) as suspend (Any?) -> Any?)
                newId
            }

            // Cached only after the store write returns, so the lock-free check above never hands
            // out an unsaved ID.
            cachedId = newId
            newId
        }
    }

    /** Returns the first stored value. */
    suspend fun readStoredId() = source.dataFlow().first() as CopiedDataMessage

    suspend fun clearData() {
        source.updateData(TaskRequest(null, 5, null) as suspend (Any?) -> Any?)
    }

    /** Returns true if the update cleared the flag. */
    suspend fun isActive(): Boolean {
        // Starts true; it reads false only if the update clears it.
        val activeIde = Ref.BooleanRef().apply { element = true }
        source.updateData(FileTaskRequest(activeIde, null, 5) as suspend (Any?) -> Any?)
        return !activeIde.element
    }

    /** Stores a setting with the given name and enabled state. */
    suspend fun updateSetting(name: String, enabled: Boolean) {
        val setting = RestoreStateMessage.builder()
            .setName(name)
            .setEnabled(enabled)
            .build()

        source.updateData(AppDataFileRequest(setting, name, null, 2))
    }

    suspend fun setEnabled(enabled: Boolean) {
        source.updateData(PeerRequestLambda(enabled, null, 1, null as ByteArray?) as suspend (Any?) -> Any?)
    }
}
