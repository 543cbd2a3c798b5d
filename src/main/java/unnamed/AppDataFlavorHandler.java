/*
 * Restores one app's data, identified by bundleId, in two steps. First, addFile records incoming
 * entries in cachedAppDataList, keyed by their path after the app-data prefix. Second, runRestore
 * walks appDataDir with AppDataFileVisitor, which decrypts each file and moves it into the file
 * store. runRestore then asks the store for the app's state and records the transfer as failed,
 * partial or complete, throwing PairingException for the first two. getWantedFile maps an original
 * device path to a file under appDataDir and refuses any path that resolves outside it. reset
 * clears the base state and deletes the app from the store.
 */
package unnamed;

import android.content.Context;

import j$.io.FileRetargetClass;
import java.nio.file.Files;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppDataFlavorHandler extends AbstractFlavorHandler
{
    public static final Logger3 logger = Logger3.forName(
            "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppDataFlavorHandler");
    public final String bundleId;
    public final File appDataDir;
    public final Map cachedAppDataList = new HashMap();
    public final AppDataStorage fileStore;
    private final String appDataPrefix;

    public AppDataFlavorHandler(Context context, File cacheDir, IosD2dTargetSideLogger settings,
                                RestoreOptions options, String originDir,
                                AppDataStorage fileStore)
    {
        // The handler name passed to the base class is the name of the ConnectionType for
        // options.retryLimit, falling back to UNKNOWN when fromValue returns null.
        super(context,
                (ConnectionType.fromValue(options.retryLimit) == null ? ConnectionType.UNKNOWN :
                        ConnectionType.fromValue(
                                options.retryLimit)).name(),
                cacheDir, settings, ImmutableList.of(), ImmutableList.of());
        bundleId = options.accountName;
        // appDataPrefix is whatever follows the first "/private/var/mobile/" in originDir, and
        // isWanted and resolveFile compare every file path against it.
        appDataPrefix = splitAfter(originDir, "/private/var/mobile/");
        this.fileStore = fileStore;
        // appDataDir is the bundleId subfolder of the inherited directory, and it is the root that
        // runRestore walks and getWantedFile resolves against.
        appDataDir = new File(directory, bundleId);
    }

    private String resolveFile(String fileUri)
    {
        return splitAfter(fileUri, appDataPrefix);
    }

    // Returns the part of the path after the first match of the separator (a regex).
    private static String splitAfter(String path, String separator)
    {
        // With limit 2 only the first match splits, e.g. "a/x/b/x/c" split on "/x/" gives "b/x/c";
        // a path with no match yields a one-element array, so index 1 throws.
        return path.split(separator, 2)[1];
    }

    @Override
    protected boolean isSupportedFile(String filePath)
    {
        boolean isValidPath = isWanted(filePath);
        return isValidPath;
    }

    @Override
    public void prepare(PackageStatusProvider manager)
    {
    }

    @Override
    public int getTypeId()
    {
        return 1;
    }

    @Override
    public File getWantedFile(String localItem)
    {
        String relativePath = resolveFile(localItem);
        File wantedFile = new File(appDataDir, relativePath);
        // Canonical paths resolve ".." segments and links, so "/../other/x" lands outside
        // appDataDir and yields null instead of a file.
        if (!isInsideAppDataDir(wantedFile))
        {
            return null;
        }
        return wantedFile;
    }

    private boolean isInsideAppDataDir(File file)
    {
        try
        {
            String basePath = appDataDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Requiring the separator after basePath stops a sibling such as ".../app2" from
            // counting as inside ".../app".
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e)
        {
            // If either path cannot be made canonical, the file is treated as outside.
            return false;
        }
    }

    @Override
    public List<TransportSnapshot> getItemInfos()
    {
        // One snapshot, with the flavor as its reason, stands for the whole app's data.
        TransportSnapshot.Builder builder =
                TransportSnapshot.builder()
                        .setReason(flavor);
        return ImmutableList.of(builder.build());
    }

    @Override
    public void reset()
    {
        super.reset();
        fileStore.deleteApp(bundleId);
    }

    @Override
    protected void onFileStart(String filePath)
    {
        settings.reportEvent(flavor, 75, 0L);
    }

    @Override
    public void runRestore()
    {
        try
        {
            // Walk failures are logged and reported but not rethrown, so the state check below
            // still runs on whatever was moved.
            Files.walkFileTree(FileRetargetClass.toPath(appDataDir), new AppDataFileVisitor(this));
        } catch (IOException e)
        {
            ErrorReporter.report(
                    logger.atWarning(),
                    "Failed to move app files from cache to final location",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppDataFlavorHandler",
                    "moveCachedAppFilesIntoAppDataDir",
                    '\u00e7',
                    "AppDataFlavorHandler.java",
                    e
            );
            settings.reportEvent(flavor, 76, 0L);
        }
        PrepareStatus status =
                fileStore.getAppState(
                        bundleId,
                        settings.getTracer()
                );
        BackupState backupState =
                BackupState.getInstance(context);
        // The flavor is mapped to its migration category, whose name keys the transfer status
        // written below.
        MigrationCategory2 category =
                (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(
                        true).get(flavor);
        // On FAIL the count is set to 0, the flavor is not marked restored, and the exception
        // carries code 3.
        if (status == PrepareStatus.FAIL)
        {
            backupState.setTransferStatus(category.name(), 4);
            setTransferredCount(0);
            throw new PairingException(
                    flavor.concat(" missing required files for restore."), 3);
        } else if (status == PrepareStatus.PARTIAL)
        {
            // Partial restores are still marked restored before reporting the missing files.
            backupState.setTransferStatus(category.name(), 6);
            setTransferredCount(1);
            settings.markRestored(flavor, 0L);
            throw new PairingException(
                    flavor.concat(" missing optional files for restore."), 121);
        }
        // Only states other than FAIL and PARTIAL reach here.
        setTransferredCount(1);
        settings.markRestored(flavor, 0L);
    }

    @Override
    public boolean addFile(PathEntry entry)
    {
        // Entries are cached only when the USB check passes and the entry is enabled; otherwise
        // nothing is recorded.
        if (MigrateUtil.isUsbD2dRestoreReady() && entry.enabled)
        {
            String normalizedPath = resolveFile(entry.originalPath);
            String fileName;
            // The leading slash is stripped so keys match the visitor's relativize output. E.g.
            // with prefix "Apps/x", the path "/private/var/mobile/Apps/x/Library/a.db" resolves to
            // "/Library/a.db" and gives the key "Library/a.db".
            if (normalizedPath.startsWith("/"))
            {
                fileName = normalizedPath.substring(1);
            } else
            {
                fileName = normalizedPath;
            }
            logger.atInfo().withInjectedLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/AppDataFlavorHandler",
                    "addFile", 77, "AppDataFlavorHandler.java").logFormat(
                    "Cache %s (%s) to cachedAppDataList with key (%s)",
                    entry.name,
                    entry.originalPath,
                    fileName);
            // When entry.file is unset, it is pointed under appDataDir; a path that escapes that
            // folder leaves the entry uncached, and addFile still returns true.
            if (entry.file == null)
            {
                entry.file = getWantedFile(entry.originalPath);
                if (entry.file == null)
                {
                    return true;
                }
            }
            cachedAppDataList.put(fileName, entry);
        }
        // addFile returns true whether or not the entry was cached.
        return true;
    }

    @Override
    public boolean isWanted(String filePath)
    {
        // This is a plain substring test, unlike resolveFile's regex split.
        boolean isValidPath = filePath.contains(appDataPrefix);
        return isValidPath;
    }
}
