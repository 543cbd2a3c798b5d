package unnamed

import android.content.Intent

/** Hands a calling intent's extras on to the intent that the caller is redirected to. */
object IntentForwarder {
    @JvmStatic
    fun forwardExtras(from: Intent, to: Intent) {
        from.extras?.let { to.putExtras(it) }
    }
}
