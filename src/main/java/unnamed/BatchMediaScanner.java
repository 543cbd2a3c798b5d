/*
 * Queues media-scan work through one coroutine channel, which a loop launched at construction
 * drains. ScanRequest items and FlushSignal markers share that channel, and a channel keeps send
 * order, so a flush is received after every request sent before it. Single-file and list scans run
 * as coroutines in the scope given to the constructor.
 */
package unnamed;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.nio.file.Path;

import java.util.List;

/* compiled from: BatchMediaScanner.kt */
public final class BatchMediaScanner {
    public static final Logger3 logger = Logger3.forInjectedClassName("com/google/android/apps/restore/osmigration/data/common/mediascanner/BatchMediaScanner");
    public final Context context;
    private final CoroutineScope scope;
    public final MediaScannerConnectionWrapperImpl connectionWrapper;
    public final long delayMillis;
    /**
     * Shared queue of ScanRequest and FlushSignal items; TriggerScanContinuation also sends into
     * it.
     */
    public final Channel pathChannel;

    public BatchMediaScanner(Context context, CoroutineScope scope, MediaScannerConnectionWrapperImpl connectionWrapper, long delay) {
        this.context = context;
        this.scope = scope;
        this.connectionWrapper = connectionWrapper;
        this.delayMillis = delay;
        // A capacity of Integer.MAX_VALUE is the library's unlimited channel, so sends never wait
        // for space and trySend fails only once the channel is closed or cancelled.
        this.pathChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        // Start the loop that consumes the queued paths.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanLoop(this, null));
    }

    /**
     * UNDISPATCHED runs the block on the caller's thread until its first suspension, then returns
     * a Deferred that the caller can await for the Uri.
     */
    public final Deferred<android.net.Uri> scanFileAsync(Path path) {
        MultiStateSuspendLambda handler = new MultiStateSuspendLambda(path, this, null, 18);
        return BuildersKt.async(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, handler);
    }

    /**
     * Does not suspend, so any thread can call it; a failed send is only logged, not thrown.
     */
    public final void flush() {
        Object channelResult = ChannelSends.trySend(this.pathChannel, FlushSignal.INSTANCE);
        if (channelResult instanceof ChannelResult.Failed) {
            Throwable exceptionOrNull = SendResults.failureOf(channelResult);
            BatchMediaScanner.logger.atSevere().withCause(exceptionOrNull).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/common/mediascanner/BatchMediaScanner", "flush$<anonymous>", 134, "BatchMediaScanner.kt").log("Failed to flush paths");
        }
    }

    /**
     * A null list throws here when its size is logged; the work then runs in a new coroutine and
     * this method returns at once.
     */
    public final void triggerScan(List list) {
        BatchMediaScanner.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/common/mediascanner/BatchMediaScanner", "triggerScan", 139, "BatchMediaScanner.kt").logf("Triggering scan for %d files", list.size());
        MultiStateSuspendLambda handler = new MultiStateSuspendLambda(this, list, null, 19);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
    }
}
