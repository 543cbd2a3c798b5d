package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Manages the connection to the [PhotosApiClientNatives]. */
class PhotosBackupConnectionManager(
  val context: Context,
  private val dispatcher: CoroutineContext,
) {
  /** Executes [block] on [dispatcher] with a [PhotosApiClientNatives] and returns its outcome. */
  @JvmName("withConnection")
  suspend fun <T> withConnection(
    forceFetch: Boolean,
    block: suspend PhotosApiClientNatives.() -> T,
  ): kotlin.Result<T> =
    withContext(dispatcher) {
      // A fresh PhotosApiClientNatives is built on every call. Anything thrown while building it
      // or in block comes back as a failed Result.
      runCatching { PhotosApiClientNatives(context, forceFetch).block() }
    }

  /** Runs [callback] with a [PhotosApiClientNatives] on [dispatcher] (the Java frames' call, with the Photos callback). */
  // guess: the callback is handed the natives the way withConnection's block receives them
  @JvmName("execute")
  suspend fun execute(forceFetch: Boolean, callback: OnSuccessListener): kotlin.Result<Unit> =
    withConnection(forceFetch) { callback.e(this) }

  companion object {
    @JvmField
    val LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/common/photos/PhotosBackupConnectionManager")
  }
}
