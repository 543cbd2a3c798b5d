/*
 * Restores every file under one app's container prefix into temporary locations chosen by
 * BackupStorage, and treats the whole app as a single item: one entry, one count and one progress
 * step. Matching is a plain substring test on the prefix, and failures and transfers are not
 * tracked per file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * Restores the data files of one app from IOS backups to the location given by
 * {@link BackupStorage}.
 */
public final class AppDataRestoreHandler extends FlavorHandler {

    private final String domain;

    private final String prefix;

    private final BackupStorage pathHandler;

    private final Logger logger;

    public AppDataRestoreHandler(Context context, File backupRoot, MigrationStats stats,
            BackupSpec domain,
            String prefix, BackupStorage pathHandler) {
        // The name comes from the spec's data type code, falling back to UNKNOWN, and no source or
        // exclude paths are passed.
        super(context,
                (BackupDataType.fromCode(domain.dataType) == null ? BackupDataType.UNKNOWN
                        : BackupDataType.fromCode(domain.dataType)).name(),
                backupRoot, stats,
                ShadedImmutableList.q(), ShadedImmutableList.q());

        this.domain = domain.domain;
        // Keeps what follows the first "/private/", so "/private/var/mobile/Containers/Data/App"
        // becomes "var/mobile/Containers/Data/App".
        this.prefix = substringAfter(prefix, "/private/");
        this.pathHandler = pathHandler;
        logger = new TagLogger("AppDataFlavorHandler", domain.name);
    }

    private static final String substringAfter(String str, String prefix) {
        // Splits at the first match only. If prefix does not occur there is no second element and
        // ArrayIndexOutOfBoundsException is thrown, so callers must pass a string that contains
        // it.
        return str.split(prefix, 2)[1];
    }

    private static boolean hasParentSegment(String path) {
        for (String segment : path.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final File getRestoreFile(String pathOverride) {
        // With the prefix above, "/private/var/mobile/Containers/Data/App/Documents/a.db" gives
        // "/Documents/a.db".
        String restorePath = substringAfter(pathOverride, prefix);
        // A null location, chosen for paths with a ".." segment, means the file is not copied.
        File location = hasParentSegment(restorePath)
                ? null
                : pathHandler.resolveTempFile(domain, restorePath);
        logger.debug("copying %s to %s", pathOverride, location == null ? "nowhere" :
                location.getPath());
        return location;
    }

    @Override
    public final List<FileEntryProto> buildFileEntries() {
        ShortNameMessageBuilder entryBuilder = FileEntryProto.DEFAULT_INSTANCE.m();
        String name = this.name;
        if (entryBuilder.c) {
            entryBuilder.m();
            entryBuilder.c = false;
        }
        FileEntryProto entry = (FileEntryProto) entryBuilder.b;
        entry.bitField0_ |= 1;
        entry.name_ = name;
        return ShadedImmutableList.r((FileEntryProto) entryBuilder.j());
    }

    @Override
    public final void finishRestore() {
        // The whole app data counts as a single item.
        addProgress(1);
    }

    /**
     * True when the prefix appears anywhere in the path, not only at its start.
     */
    @Override
    public final boolean containsFile(String path) {
        return path.contains(prefix);
    }

    @Override
    public final int getFileCount() {
        return 1;
    }

    /**
     * No per-file state is kept, so there is nothing to record.
     */
    @Override
    protected final void onFileFailed(String str) {
    }

    @Override
    protected final boolean needsRetry(String str) {
        // Any path under the prefix may be retried, since no per-file record says it is done.
        return containsFile(str);
    }

    @Override
    public final void onTransferred(TagRequest request) {
    }
}
