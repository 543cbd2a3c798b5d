package unnamed;
import kotlin.jvm.functions.Function2;

/**
 * Callback for compute on a pendingTransfers entry. It always returns a new payload and never
 * removes the entry.
 */
public final class CacheEntryUpdater implements Function2 {
    public final ImportNearbyHandler owner;
    public final long timestamp;
    public final long lifetime;

    public CacheEntryUpdater(ImportNearbyHandler owner, long timestamp, long lifetime) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.lifetime = lifetime;
    }

    @Override
    public final Object invoke(Object key, Object payload) {
        ((Long) key).getClass();
        ImportNearbyHandler owner = this.owner;
        long timestamp = this.timestamp;
        InProgressPayload p = (InProgressPayload) payload;
        // A null payload means no entry exists yet, so markStarted runs only once per key.
        if (p == null) {
             owner.settings.updateInProgressFiles(timestamp);
        }
        // An existing entry keeps its transferId. A new one takes the owner's currentTransferId.
        // guess: markStarted/snapshotAt/transferId are updateInProgressFiles/isLargeFile/medium (BoundLongFunction kind 2 builds the same payload).
        InProgressPayload updatedPayload = new InProgressPayload(p != null ? p.medium : owner.currentTransferId, this.lifetime, owner.settings.isLargeFile(timestamp));
        return updatedPayload;
    }
}
