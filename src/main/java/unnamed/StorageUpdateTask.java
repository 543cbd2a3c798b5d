/*
 * Applies a free-space reading on the main thread: it subtracts a reserved amount, clamps the
 * result at zero, stores it on the fragment and redraws the size labels.
 */
package unnamed;

public final class StorageUpdateTask implements Runnable
{
    public final StorageStatsRunnable owner;
    public final long availableBlocks;
    public final long blockSize;

    public StorageUpdateTask(final StorageStatsRunnable p_storageStatsRunnable,
                             final long p_availableBlocks, final long p_blockSize)
    {
        owner = p_storageStatsRunnable;
        availableBlocks = p_availableBlocks;
        blockSize = p_blockSize;
    }

    @Override // from Runnable
    public final void run()
    {
        // Example: 1,000 blocks of 4,096 bytes is 4,096,000; with 5,000,000 reserved the
        // difference is negative and clamps to 0, which updateLabels then treats as a known total.
        owner.owner.totalBytes =
                Math.max(availableBlocks * blockSize - FeatureFlags.reservedStorage.get(), 0);

        // totalBytes is no longer null, so updateLabels leaves the indeterminate state and draws
        // the size text and bar.
        owner.owner.updateLabels();
    }
}
