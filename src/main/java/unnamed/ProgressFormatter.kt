package unnamed

import android.content.Context

/** Resolves the string resources of the restore progress screen; 0 stands for no text. */
class ProgressFormatter(private val context: Context) {
    fun format(res: Int): String? = if (res == 0) null else context.getString(res)
}
