/*
 * Restores the videos flavor: a ready file counts as restored at once, and the future and
 * database-map hooks do nothing. getTransferredBytes reports progress from totalBytes instead of
 * counting files.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class VideoRestore extends AbstractMediaFlavorHandler {
    public VideoRestore(Context context, File basePath, IosD2dTargetSideLogger settings, ExecutorService maxBackgroundTransferExecutor) {
        super(context, "videos", basePath, RegularImmutableList.a, RegularImmutableList.a, settings, maxBackgroundTransferExecutor);
    }

    @Override // unnamed.AbstractMediaFlavorHandler
    public final void awaitFuture(String str, Future future) {
    }

    @Override // unnamed.AbstractMediaFlavorHandler
    public final void onDatabaseMapReady(Map map) {
    }

    @Override // unnamed.AbstractMediaFlavorHandler
    public final void onFileReady(PackageStatusProvider packageStatusProvider) {
        onItemRestoreSuccess(packageStatusProvider);
    }

    @Override // unnamed.MediaFlavorHandler
    public final long getTransferredBytes() {
        // Reports 0 until USB restore is ready. After that it passes totalBytes through scaleSize
        // with the configured video decrypt size-to-time ratio.
        if (!MigrateUtil.isUsbD2dRestoreReady()) {
            return 0L;
        }
        return MigrateUtil.scaleSize(this.totalBytes, FasterIndexingFlagsHolder.getIosDecryptVideosSizeToTimeRatio());
    }
}
