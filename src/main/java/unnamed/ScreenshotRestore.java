/*
 * Restores the screenshots flavor into the screenshots directory. Each file that becomes ready
 * counts as a restored item with no further work, and the future and database-map hooks do
 * nothing. getItemInfos turns the indexed fileMap into item descriptors.
 */
package unnamed;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ScreenshotRestore extends AbstractMediaFlavorHandler {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/ScreenshotRestore");

    public ScreenshotRestore(Context context, File file, IosD2dTargetSideLogger iosD2dTargetSideLogger, ExecutorService executorService) {
        super(context, "screenshots", file, FileUtils.getScreenshotsDir(), ImmutableList.of(), ImmutableList.of(), iosD2dTargetSideLogger, executorService);
    }

    @Override // unnamed.AbstractMediaFlavorHandler
    public final void awaitFuture(String str, Future future) {
    }

    @Override // unnamed.AbstractMediaFlavorHandler
    public final void onDatabaseMapReady(Map map) {
    }

    /**
     * Success is reported as soon as the file is ready; there is no conversion or database step.
     */
    @Override // unnamed.AbstractMediaFlavorHandler
    public final void onFileReady(PackageStatusProvider packageStatusProvider) {
        onItemRestoreSuccess(packageStatusProvider);
    }

    @Override // unnamed.AbstractFlavorHandler
    public final List getItemInfos() {
        // When this flag is on, a zero-byte entry in fileMap causes PHOTOS to be marked through
        // markIcloudItems. One such file is enough, so the scan stops at the first match.
        if (SetupFeatures.isRestoreAnytimeFixIcloudMediaCount()) {
            Collection values = this.fileMap.values();
            if (!(values instanceof Collection) || !values.isEmpty()) {
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    if (((PathEntry) it.next()).size == 0) {
                        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/ScreenshotRestore", "generateItemMetas", 43, "ScreenshotRestore.kt")).v("Found empty file in screenshots, set hasDataInIcloud to true");
                        BackupState.getInstance(this.context).markIcloudItems("PHOTOS");
                        break;
                    }
                }
            }
        }
        // Entries are kept by MigrationFunctions(8) and then paired with their position by
        // PairApplier, which returns PathEntry.toTransferItem(index, entry). Indexes follow
        // fileMap's iteration order and count only entries that pass the filter.
        Sequence entries = CollectionsKt.asSequence(this.fileMap.entrySet());
        Sequence filtered = SequencesKt.filter(entries, new MigrationFunctions(8));
        return SequencesKt.toList(SequencesKt.mapIndexed(filtered, new PairApplier(0)));
    }
}
