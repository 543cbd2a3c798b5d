package unnamed;

import android.util.LongSparseArray;

import java.io.IOException;

/**
 * Reads the Wi-Fi socket's batch streams (continuous streaming): one stream carries many items,
 * each an 8-byte item hash, an 8-byte size and the item's bytes. An item's bytes go to the
 * expectation that the protocol holds for its hash; an item nobody expects is read and dropped. A
 * read failure ends the batch: the source is sent a batch error and the protocol hears of it.
 */
public final class StreamReader {
    public final WifiTargetSocket socket;
    /** ItemStreamReader by payload id; socket thread only. */
    public final LongSparseArray batchStreams = new LongSparseArray();
    private final byte[] buffer = new byte[64 * 1024];

    public StreamReader(WifiTargetSocket socket) {
        this.socket = socket;
    }

    // A cell of the launcher layout (WorkspaceLayout) under the same name: where it sits and the
    // one app or folder that it holds.
    /** container, screen, x and y, in that order. */
    public final java.util.Map cellAttributes = new java.util.LinkedHashMap();
    /** ("autoinstall", its attributes) or ("folder", (title, its autoinstall entries)). */
    public android.util.Pair cellItem;

    public StreamReader(String container, int screen, int x, int y) {
        this.socket = null;
        cellAttributes.put("container", container);
        cellAttributes.put("screen", screen);
        cellAttributes.put("x", x);
        cellAttributes.put("y", y);
    }

    /** Puts the app in this cell; an empty class name falls back to the package name. */
    public final void addApp(String packageName, String className) {
        java.util.ArrayList entries = new java.util.ArrayList();
        new ProxyHolder(entries).addAutoInstallEntry(packageName, className);
        cellItem = (android.util.Pair) entries.get(0);
    }

    /** Puts a folder named title in this cell; the returned holder takes its apps. */
    public final ProxyHolder addFolder(String title) {
        java.util.ArrayList entries = new java.util.ArrayList();
        cellItem = android.util.Pair.create("folder", android.util.Pair.create(title, entries));
        return new ProxyHolder(entries);
    }

    /** On the socket thread: consumes the bytes that the update says arrived since the last one. */
    public final void handleStreamUpdate(ItemStreamReader state, long payloadId, PayloadTransferUpdate update) {
        long available = update.bytesTransferred - state.count;
        try {
            while (available > 0) {
                switch (state.state) {
                    case AWAITING_ITEM_HASH:
                        if (available < 8) {
                            return;
                        }
                        state.hashPartA = state.input.readLong();
                        state.count += 8;
                        available -= 8;
                        state.currentItem = expectationFor(state.hashPartA);
                        state.state = ItemReadState.AWAITING_ITEM_SIZE;
                        break;
                    case AWAITING_ITEM_SIZE:
                        if (available < 8) {
                            return;
                        }
                        state.itemSize = state.input.readLong();
                        state.bytesLeft = state.itemSize;
                        state.count += 8;
                        available -= 8;
                        state.state = state.currentItem != null ? ItemReadState.PROCESSING_ITEM_DATA : ItemReadState.DISCARDING_ITEM_DATA;
                        if (state.bytesLeft == 0) {
                            finishItem(state);
                        }
                        break;
                    case PROCESSING_ITEM_DATA:
                    case DISCARDING_ITEM_DATA: {
                        int n = (int) Math.min(Math.min(available, state.bytesLeft), this.buffer.length);
                        state.input.readFully(this.buffer, 0, n);
                        state.count += n;
                        available -= n;
                        state.bytesLeft -= n;
                        if (state.state == ItemReadState.PROCESSING_ITEM_DATA) {
                            state.currentItem.getOutputStream().write(this.buffer, 0, n);
                            state.currentItem.onUpdate(1, new TransportEvent(state.itemSize - state.bytesLeft));
                        }
                        if (state.bytesLeft == 0) {
                            finishItem(state);
                        }
                        break;
                    }
                    default:
                        throw new IOException("Bad item read state " + state.state);
                }
            }
        } catch (IOException | RuntimeException e) {
            WifiTargetSocket.logger.atSevere().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl$ContinuousStreamingReceiver", "processBatchStream", 0, "WifiTargetSocketV2Impl.java").log("Failed to read batch payload (id=%d).", payloadId);
            if (state.currentItem != null && state.state == ItemReadState.PROCESSING_ITEM_DATA) {
                state.currentItem.onUpdate(4, new TransportEvent(state.itemSize - state.bytesLeft));
            }
            state.reset();
            this.batchStreams.remove(payloadId);
            new DispatchTask(this, 9).run();
            this.socket.callbackExecutor.execute(CallableWrapper.wrap(new PayloadRunnable(this, payloadId, 2)));
        }
    }

    private StreamExpectation expectationFor(long itemHash) {
        try {
            return ((AbstractTransport) this.socket.transport).listener.onStreamReceivedUnchecked(ConnectionType2.WIFI, itemHash);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private static void finishItem(ItemStreamReader state) {
        if (state.state == ItemReadState.PROCESSING_ITEM_DATA) {
            state.currentItem.onUpdate(2, new TransportEvent(state.itemSize));
        }
        state.reset();
    }
}
