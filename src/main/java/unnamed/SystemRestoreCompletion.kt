@file:JvmName("SystemRestoreCompletion")

package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Each time the peer's system restore finishes, broadcasts Constants.ACTION_SYSTEM_RESTORE_COMPLETED
 * in this app's package, for the clients that bound to the service and wait for the end.
 */
fun announceWhenFinished(context: Context, peer: SystemRestorePeer): Job =
    // Started undispatched, so the collector is subscribed before bind returns and a restore that ends at once
    // (on the scope's other threads) is still announced.
    peer.scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // The state at launch (a restore that finished earlier) is skipped: only later ends count.
        peer.state.drop(1).collect { state ->
            if (state is Finished) {
                context.sendBroadcast(
                    Intent(Constants.ACTION_SYSTEM_RESTORE_COMPLETED).setPackage(context.packageName))
            }
        }
    }
