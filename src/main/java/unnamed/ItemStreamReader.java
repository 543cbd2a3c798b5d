/*
 * Keeps progress while reading items from one DataInputStream. reset() clears every per-item field
 * and returns to awaiting a hash; input and count are left as they are.
 */
package unnamed;

import java.io.DataInputStream;

public final class ItemStreamReader {
    StreamExpectation currentItem;
    long hashPartA;
    long hashPartB;
    public final DataInputStream input;
    ItemReadState state;
    long itemSize = 0;
    long bytesLeft = 0;
    long count = 0;

    public ItemStreamReader(DataInputStream dataInputStream) {
        this.input = dataInputStream;
        this.currentItem = null;
        this.state = ItemReadState.AWAITING_ITEM_HASH;
    }

    final void reset() {
        this.itemSize = 0;
        this.bytesLeft = 0;
        this.hashPartA = 0;
        this.hashPartB = 0;
        this.currentItem = null;
        this.state = ItemReadState.AWAITING_ITEM_HASH;
    }
}
