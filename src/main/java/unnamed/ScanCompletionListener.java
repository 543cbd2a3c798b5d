/*
 * Receives the media scanner's per-file completion callback and turns each completion into a
 * ScanResult on a producer channel. The pending set tracks paths still awaited. When the set
 * empties, the deferred is completed and the channel is closed, which ends the scan for whoever
 * collects it.
 */
package unnamed;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.CompletableDeferred;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.Objects;
import java.util.Set;

/* compiled from: MediaScannerConnectionWrapper.kt */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Object lock;
    public final Set pendingPaths;
    public final ProducerScope resultChannel;
    public final CompletableDeferred done;

    public ScanCompletionListener(Object lock, Set pendingPaths, ProducerScope resultChannel, CompletableDeferred completableDeferred) {
        this.lock = lock;
        this.pendingPaths = pendingPaths;
        this.resultChannel = resultChannel;
        this.done = completableDeferred;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Object obj = this.lock;
        Set set = this.pendingPaths;
        CompletableDeferred deferred = this.done;
        // The lock comes from the creator, so any other code that touches the same pending set
        // must synchronize on this same object.
        synchronized (obj) {
            boolean removed = set.remove(path);
            ProducerScope channel = this.resultChannel;
            // Only a path that is still pending produces a result, so a repeated or unknown
            // callback sends nothing; requireNonNull throws if a null path was pending.
            if (removed) {
                Object sendResult = ChannelSends.trySend(channel, new ScanResult(Objects.requireNonNull(path), uri));
                if (sendResult instanceof ChannelResult.Failed) {
                    Throwable exceptionOrNull = SendResults.failureOf(sendResult);
                    MediaScannerConnectionWrapperImpl.logger.atSevere().withCause(exceptionOrNull).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/common/mediascanner/MediaScannerConnectionWrapperImpl", "scanFiles$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 69, "MediaScannerConnectionWrapper.kt").logf("Failed to send result for path: %s", path);
                }
            }
            // The last pending path finishes the scan.
            if (set.isEmpty()) {
                // This runs even when nothing was removed; a later call on an empty set completes
                // and closes again, and the library treats both as no-ops that return false.
                deferred.complete(null);
                channel.close(null);
            }
        }
    }
}
