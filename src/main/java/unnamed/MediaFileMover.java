/*
 * Moves a media handler's pending files from its cache directory to their restore paths, one entry
 * at a time. For each entry it sets the target file and then either moves the cached copy and
 * hands it to prepare, or calls onFileStart for the original path when the copy is missing. A
 * failed move also calls onFileStart, and the completion consumer receives each entry's size
 * whatever the outcome.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

public final class MediaFileMover implements Consumer {
    public final Consumer onComplete;

    public MediaFileMover(Consumer consumer) {
        this.onComplete = consumer;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        AbstractMediaFlavorHandler abstractMediaFlavorHandler = (AbstractMediaFlavorHandler) obj;
        Logger3 logger = FlavorHandlerManager.LOGGER;
        List pendingFiles = abstractMediaFlavorHandler.getPendingFiles();
        int size = pendingFiles.size();
        Consumer onComplete = this.onComplete;
        for (int i = 0; i < size; i++) {
            PathEntry pathEntry = (PathEntry) pendingFiles.get(i);
            String originalPath = pathEntry.originalPath;
            String photoRelativePath = abstractMediaFlavorHandler.getMediaPath(originalPath);
            // The target is stored on the entry before any move, so it is set even when the cached
            // copy is missing.
            pathEntry.file = abstractMediaFlavorHandler.getWantedFile(photoRelativePath);
            try {
                // The cached copy lives under the handler's directory at the same relative media
                // path.
                File file = new File(abstractMediaFlavorHandler.directory.getAbsolutePath(), photoRelativePath);
                if (file.exists()) {
                    ((LogBuilder) AbstractMediaFlavorHandler.logger.atInfo()).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractMediaFlavorHandler", "moveCachedMediaFilesToRestorePath", 831, "AbstractMediaFlavorHandler.java").log("Move file from %s to %s", file.getAbsolutePath(), pathEntry.file.getAbsolutePath());
                    MigrateUtil.moveFile(file, pathEntry.file);
                    abstractMediaFlavorHandler.prepare(new PackageStatusProvider(pathEntry.file, originalPath, pathEntry.size));
                } else {
                    ((LogBuilder) AbstractMediaFlavorHandler.logger.atInfo()).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractMediaFlavorHandler", "moveCachedMediaFilesToRestorePath", 838, "AbstractMediaFlavorHandler.java").log("File %s is not existed", file.getAbsolutePath());
                    abstractMediaFlavorHandler.onFileStart(originalPath);
                }
            } catch (IOException e) {
                ((LogBuilder) ((LogBuilder) AbstractMediaFlavorHandler.logger.atWarning()).withCause(e)).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractMediaFlavorHandler", "moveCachedMediaFilesToRestorePath", 842, "AbstractMediaFlavorHandler.java").log("Unexpected exception when moving cached file to restored path");
                abstractMediaFlavorHandler.onFileStart(pathEntry.originalPath);
            } finally {
                // Runs in finally, so progress advances by the entry size whether the move
                // succeeded, was skipped or failed; with sizes 10 and 20 the consumer receives 10,
                // then 20.
                onComplete.accept(Long.valueOf(pathEntry.size));
            }
        }
    }
}
