/*
 * Reads the block size and available block count of the data partition off the main thread. It
 * then posts a StorageUpdateTask to the main looper, which turns the numbers into the fragment's
 * total.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

final class StorageStatsRunnable implements Runnable
{
    final RestoreChoiceFragment owner;

    public StorageStatsRunnable(final RestoreChoiceFragment p_restoreChoiceFragment)
    {
        owner = p_restoreChoiceFragment;
    }

    @Override // from Runnable
    public final void run()
    {
        StatFs t_statFs = new StatFs(Environment.getDataDirectory().getPath());
        long t_blockSize = t_statFs.getBlockSizeLong();
        long t_availableBlocks = t_statFs.getAvailableBlocksLong();

        // Views may only be changed on the main thread, so the result is posted back to the main
        // looper rather than applied here.
        new Handler(Looper.getMainLooper()).post(new StorageUpdateTask(this,
                t_availableBlocks, t_blockSize));
    }
}
