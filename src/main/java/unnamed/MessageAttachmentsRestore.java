/*
 * Restores message attachments by filtering transferred paths instead of listing items. A path is
 * kept when it is a database file, a wanted file, or an attachment whose extension is enabled and
 * whose full path matches the configured pattern. The enabled extensions come from a flag string
 * plus the feature config and are fixed at construction. Files are reported as soon as they
 * arrive, and getItems and getFileMap return empty collections. The database-copied hook runs
 * before restore, and again afterwards, followed by decryption, when the device checks call for
 * it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class MessageAttachmentsRestore extends AbstractMediaFlavorHandler {
    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ios/restore/MessageAttachmentsRestore");
    /**
     * When true, any extension passes and only the path pattern decides.
     */
    public boolean allAttachments = false;
    private final ImmutableSet enabledFileExtensions;

    public MessageAttachmentsRestore(Context context, File file, IosD2dTargetSideLogger iosD2dTargetSideLogger, ExecutorService executorService) {
        super(context, "message_attachments", file, new File(messageAttachmentsDir(context), "app_parts"), ImmutableList.of(), ImmutableList.of(), iosD2dTargetSideLogger, executorService);
        ImmutableSet buildEnabledFileExtensions = buildEnabledFileExtensions();
        LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/MessageAttachmentsRestore", "<init>", 70, "MessageAttachmentsRestore.java").log("Created with configuration: enabledFileExtensions=%s", buildEnabledFileExtensions);
        // getClass() throws NullPointerException before a null set could be stored.
        buildEnabledFileExtensions.getClass();
        this.enabledFileExtensions = buildEnabledFileExtensions;
    }

    private static File messageAttachmentsDir(Context context) {
        return new File(FileUtils.createFilesDirectory(context, "migrate_dir"), "message_attachments");
    }

    /**
     * The union of the extensions split from the flag string and the configured additional ones;
     * being a set, it keeps each value once.
     */
    private static ImmutableSet buildEnabledFileExtensions() {
        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        builder.addAll(splitToSet((String) BackupFlags.messageAttachmentExtensions.get()));
        builder.addAll(SetupFeatures.instance.getConfig().getAdditionalAttachmentExtensions().allowedPackages);
        return builder.build();
    }

    /**
     * For example, .../Library/SMS/a/photo.jpg is typed from /SMS/a/photo.jpg, while
     * DEFAULT_FILTER still has to match the full path.
     */
    private final boolean isAttachmentAllowed(String str) {
        String substring;
        int indexOf = str.indexOf("/SMS/");
        // The extension is taken from the part of the path starting at the SMS folder.
        if (indexOf == -1) {
            substring = str;
        } else {
            substring = str.substring(indexOf);
        }
        // Without allAttachments, an unlisted type rejects the path before the regex is tried.
        if (!this.allAttachments && !this.enabledFileExtensions.contains(MigrateUtil.getMimeType(substring))) {
            return false;
        }
        // Kotlin's Regex.matches requires the pattern to match the whole string, not just part of
        // it.
        return PathFilter.DEFAULT_FILTER.matches(str);
    }

    @Override
    public final boolean isSupportedFile(String str) {
        if (isDatabaseFile(str) || isWantedFile(str) || isAttachmentAllowed(str)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getMediaPath(String str) {
        // Relative backup paths are resolved under the Library folder; for example, SMS/x.jpg
        // becomes /var/mobile/Library/SMS/x.jpg.
        return new File("/var/mobile/Library", str).getAbsolutePath();
    }

    @Override
    protected final String getFileName(String str) {
        // The local name is the path with every match of the configured pattern removed.
        return PathFilter.filterPath(str);
    }

    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final Map getFileMap() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public final void awaitFuture(String str, Future future) {
    }

    @Override
    public final void decryptCachedFiles() {
        // When the restorer has no total recorded yet, it is seeded with the transferred byte
        // count before decryption runs.
        UsageTracker usageTracker = this.restorer;
        if (usageTracker != null && usageTracker.totalTimeMs == 0) {
            usageTracker.totalTimeMs = getTransferredBytes();
        }
        super.decryptCachedFiles();
    }

    @Override
    public final void onDatabaseMapReady(Map map) {
        LOGGER.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/MessageAttachmentsRestore", "queryMediaDatabases", 116, "MessageAttachmentsRestore.java").log("iOS message attachment database is not needed any more.");
    }

    @Override
    public final void onFileReady(PackageStatusProvider packageStatusProvider) {
        // Attachments need no pairing or conversion, so each one is reported as restored when it
        // arrives.
        onItemRestoreSuccess(packageStatusProvider);
    }

    @Override
    public final void beforeRestore() {
        // onDatabaseCopied runs only after the superclass setup has finished.
        super.beforeRestore();
        onDatabaseCopied();
    }

    @Override
    public final void afterRestore() {
        super.afterRestore();
        if (DeviceCheck.isDatabaseCopyNeeded() || DeviceCheck.isDecryptionNeeded()) {
            onDatabaseCopied();
            if (DeviceCheck.isDecryptionNeeded()) {
                decryptCachedFiles();
            }
        }
    }

    @Override
    public final boolean isWanted(String str) {
        // Allowed attachments and database files are always wanted; any other path falls back to
        // the superclass rule.
        if (!isAttachmentAllowed(str) && !isDatabaseFile(str)) {
            return super.isWanted(str);
        }
        return true;
    }
}
