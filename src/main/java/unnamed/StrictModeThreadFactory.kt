package unnamed

import android.os.StrictMode
import java.util.concurrent.ThreadFactory

/** Makes threads through [factory] that each run under the StrictMode thread policy that [policy] builds. */
class StrictModeThreadFactory(
    private val owner: ContactsIdMapper,
    private val factory: ThreadFactory?,
    private val policy: StrictMode.ThreadPolicy.Builder,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        factory!!.newThread {
            StrictMode.setThreadPolicy(policy.build())
            runnable.run()
        }
}
