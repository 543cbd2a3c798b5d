package unnamed

import android.os.Bundle
import kotlinx.coroutines.CancellableContinuation

/**
 * Hands the Play Store's P2P token answer to a suspended token fetch: the result bundle on success,
 * null on error (the fetch then goes on without a token).
 */
class P2pTokenContinuationCallback(
  private val task: QsStartServiceOnSourcePrecalculationTask,
  private val continuation: CancellableContinuation<Bundle?>,
) : P2pTokenCallback {
  override fun onError() {
    QsStartServiceOnSourcePrecalculationTask.LOGGER.d().v("Failed to fetch P2P device token")
    if (continuation.isActive) continuation.resume(null) {}
  }

  override fun onSuccess(bundle: Bundle) {
    if (continuation.isActive) continuation.resume(bundle) {}
  }
}
