package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first

/** Where Restore keeps the Photos backup settings (the default instance when none are stored). */
class PhotosBackupSettingsStore(private val dataStore: DataStore<PhotosSettingsSnapshot>) {

    suspend fun readSettings(): PhotosSettingsSnapshot = dataStore.data.first()

    /** Replaces the stored settings; the default instance clears them. */
    suspend fun storeSettings(settings: PhotosSettingsSnapshot) {
        dataStore.updateData { settings }
    }
}
