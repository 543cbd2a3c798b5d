/*
 * Suspending loop that pulls ExportableFile items from the owner's current channel. It stops when
 * the owner is exhausted, when exportedFiles reaches limit, or when no channel remains. A non-null
 * item goes to onFile, and a null item calls onChannelExhausted so the owner can move to its next
 * channel. pendingItem and state carry the channel across suspension: state 0 is a fresh start,
 * and any other value is a resumption where obj holds the receive result.
 */
package unnamed;

import java.util.List;

final class FetchLoop extends tfu implements thh {
    Object pendingItem;
    int state;
    final AppDataExportState owner;
    final int limit;

    public FetchLoop(AppDataExportState appDataExportState, int limit, tfd continuation) {
        super(2, continuation);
        this.owner = appDataExportState;
        this.limit = limit;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // Builds a fresh copy bound to the completion and starts it with unit, so each invocation
        // begins at state 0.
        tfd continuation = c((tmd) obj, (tfd) obj2);
        tdf unit = tdf.a;
        return ((FetchLoop) continuation).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object suspended = tfj.COROUTINE_SUSPENDED;
            Object channel;
            Object received;
            AppDataExportState exportState;
            tqg nextChannel;
            if (this.state != 0) {
                channel = this.pendingItem;
                MergedCallCredentials.bK(obj);
                // On resumption, obj wraps the receive result, and the channel it came from is
                // restored from pendingItem.
                received = ((tpx) obj).b;
            } else {
                MergedCallCredentials.bK(obj);
                exportState = this.owner;
                if (exportState.exhausted) {
                    return tdf.a;
                }
                List exportedFiles = exportState.exportedFiles;
                int size = this.limit;
                // Example: with limit 5 and five files already exported, the loop returns without
                // receiving, and exhausted stays false.
                if (exportedFiles.size() >= size) {
                    return tdf.a;
                }
                nextChannel = exportState.currentChannel();
                channel = nextChannel;
                if (channel == null) {
                    // With no channel left there is nothing more to fetch, so exhausted
                    // short-circuits any later run.
                    exportState.exhausted = true;
                    return tdf.a;
                }
                this.pendingItem = channel;
                // The channel and state are saved before receiving so that a resumption knows
                // which channel produced the value.
                this.state = 1;
                received = nextChannel.e(this);
                if (received == suspended) {
                    return suspended;
                }
            }
            while (true) {
                // A failed receive result is rethrown rather than read as a file.
                Throwable failure = tpx.b(received);
                if (failure != null) {
                    throw failure;
                }
                ExportableFile exportableFile = (ExportableFile) tpx.a(received);
                AppDataExportState appDataExportState2 = this.owner;
                if (exportableFile != null) {
                    // The flag compares by identity, so it is true only for items received from
                    // primaryChannel itself.
                    appDataExportState2.onFile(exportableFile, channel == appDataExportState2.primaryChannel);
                } else {
                    appDataExportState2.onChannelExhausted();
                }
                exportState = this.owner;
                if (exportState.exhausted) {
                    return tdf.a;
                }
                List exportedFiles2 = exportState.exportedFiles;
                int size2 = this.limit;
                if (exportedFiles2.size() >= size2) {
                    return tdf.a;
                }
                nextChannel = exportState.currentChannel();
                channel = nextChannel;
                if (channel == null) {
                    break;
                }
                this.pendingItem = channel;
                this.state = 1;
                received = nextChannel.e(this);
                if (received == suspended) {
                    return suspended;
                }
            }
            exportState.exhausted = true;
            return tdf.a;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final tfd c(Object obj, tfd completion) {
        AppDataExportState appDataExportState = this.owner;
        return new FetchLoop(appDataExportState, this.limit, completion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
