package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import java.net.URL
import java.util.concurrent.Callable

/** Maps a profile store read to the profile it holds: the read value is the stored profile, handed on as is. */
class ProfileResultMapper(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = result
}

/** Downloads the profile photo at uri and decodes it to a bitmap (null when the data is no image). */
class ImageFetchTask(
    private val owner: ProfileSyncController,
    private val uri: Uri,
    private val caseId: Int,
    marker: Any?,
) : Callable<ListenableFuture<Any?>> {
    override fun call(): ListenableFuture<Any?> {
        val bitmap = URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
        return ByteSearch.immediateFuture(bitmap)
    }
}

/** A user interaction with a view, by its interaction id. */
class InteractionTypes(@JvmField val id: Int) {
    override fun toString(): String = "InteractionTypes($id)"

    companion object {
        @JvmStatic
        fun fromId(id: Int): InteractionTypes = InteractionTypes(id)
    }
}

/** Logs interactions with views. */
interface ViewEventLogger {
    fun log(view: View, interaction: InteractionTypes)
}

/** How view interactions are logged. */
class LoggingConfig

/** When a listener registration fails, drops its key from the owner's registered keys again. */
class ListenerCleanup(
    private val owner: ProfileSyncController,
    private val api: GoogleApi,
    private val key: ListenerEntry?,
    private val caseId: Int,
) : OnCompleteListener {
    override fun a(task: Task) {
        if (!task.isSuccessful && key != null) {
            owner.registerListener(api, key)
        }
    }
}

/**
 * The visual element that a setup screen's layout is logged under (GlifLayout holds it): the
 * screen's VE id and the controller that logs the layout's view events.
 */
class VisualElementBinding(@JvmField val controller: ProfileSyncController, @JvmField val veId: Int)
