/*
 * Moves each restored file under the handler's app-data folder into storage, visiting one file per
 * call during a directory walk. For each file it computes the path relative to the handler's
 * appDataDir. When the USB restore check passes, it decrypts the file through the matching cached
 * PathEntry. It then moves the file into a temp file that the handler's file store supplies. It
 * reads the handler's fields directly, so the handler's addFile calls must fill cachedAppDataList
 * before runRestore starts the walk.
 */
package unnamed;

import j$.io.FileRetargetClass;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

import java.io.File;
import java.io.IOException;

final class AppDataFileVisitor extends SimpleFileVisitor
{
    final AppDataFlavorHandler handler;

    public AppDataFileVisitor(AppDataFlavorHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public FileVisitResult visitFile(Object visited, BasicFileAttributes attrs) throws IOException
    {
        Path file = (Path) visited;
        // The relative path is the key for both cachedAppDataList and the temp file, e.g. a file
        // at appDataDir/Library/a.db gives "Library/a.db" with no leading slash.
        String relativePath = FileRetargetClass.toPath(handler.appDataDir).relativize(file).toString();
        if (MigrateUtil.isUsbD2dRestoreReady())
        {
            if (handler.cachedAppDataList.containsKey(relativePath))
            {
                PathEntry pathEntry = (PathEntry) handler.cachedAppDataList.get(relativePath);
                handler.decryptFile(pathEntry);
            } else
            {
                // A file with no cached entry is only logged here; it still goes on to the move
                // below without being decrypted.
                AppDataFlavorHandler.logger.atSevere().withInjectedLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppDataFlavorHandler$1",
                        "visitFile", 215, "AppDataFlavorHandler.java").logFormat(
                        "file %s is not existing", relativePath);
            }
        }
        File cacheAppFile =
                handler.fileStore.getTempFile(handler.bundleId, relativePath);
        // With no temp file, an event is reported and the file stays where it is, but the walk
        // still continues.
        if (cacheAppFile == null)
        {
            handler.settings.reportEvent(handler.flavor, 74, 0L);
        } else
        {
            // REPLACE_EXISTING overwrites an earlier temp copy rather than failing; an IOException
            // thrown here leaves visitFile, ends the whole walk, and lands in runRestore's catch.
            Files.move(file, FileRetargetClass.toPath(cacheAppFile), StandardCopyOption.REPLACE_EXISTING);
        }
        return FileVisitResult.CONTINUE;
    }
}
