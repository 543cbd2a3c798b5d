/*
 * Publishes the free bytes on the data partition, minus the reserved-bytes flag and never below
 * zero, computed on the background executor.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.util.concurrent.ExecutorService;

public final class AvailableSpaceLiveData extends AsyncLiveData{
    private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/AvailableSpaceLiveData");

    public AvailableSpaceLiveData(ExecutorService backgroundExecutor) {
        super(backgroundExecutor);
    }

    @Override
    public final Object fetch() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        ((LogBuilder) ((LogBuilder) LOGGER.c())
                .l("com/google/android/apps/pixelmigrate/cloudrestore/models/AvailableSpaceLiveData", "fetch", 27,
                "AvailableSpaceLiveData.java")).v("Available space is fetched.");

        long availableSpace = availableBlocks * blockSize;
        // Example: 1,000,000 free blocks of 4,096 bytes give 4,096,000,000; a reserve of
        // 500,000,000 leaves 3,596,000,000, and a reserve larger than the free space yields 0
        // rather than a negative value.
        return Long.valueOf(Math.max(
                availableSpace - ((Long) BackupFlags.reservedBytesForCloud.b()).longValue(),
                0L));

    }
}
