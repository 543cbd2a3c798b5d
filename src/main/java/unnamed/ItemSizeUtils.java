package unnamed;

import java.util.List;

/** Sizes of a flavor's transfer items (TransportSnapshot, whose startTime_ holds the item's bytes). */
public final class ItemSizeUtils {
    private ItemSizeUtils() {
    }

    /** The bytes of all items, as MultiTransportItemFetcher sums them. */
    public static long sumOfItemSizes(List items) {
        long total = 0;
        for (Object item : items) {
            total += ((TransportSnapshot) item).startTime_;
        }
        return total;
    }
}
