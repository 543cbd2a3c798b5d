package unnamed;

import java.util.Set;
import kotlinx.coroutines.channels.ProducerScope;

/* compiled from: MediaScannerConnectionWrapper.kt */
/** Ends a media scan that timed out: each path still pending is reported with no URI. */
final class MediaScanHelper {
    private MediaScanHelper() {
    }

    /** The caller holds the scan's lock, so no scanner callback changes the set meanwhile. */
    static void scan(Set paths, ProducerScope channel) {
        for (Object path : paths) {
            ChannelSends.trySend(channel, new ScanResult(String.valueOf(path), null));
        }
        paths.clear();
    }
}
