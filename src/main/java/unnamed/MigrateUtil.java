/*
 * Static helpers for a device-to-device migration service: eligibility and mode checks, file-name
 * and file-move utilities, and filtering of restore summary protos. Most checks read the shared
 * D2dMigrateState through findInstance() on every call, and nearly all of them answer false when
 * no state exists. The exception is shouldSkipFullBackupDuringIndexing, which answers true, and
 * several other predicates build on it. The temporary files live under the "migrate_dir" files
 * directory that getMigrateFile resolves into and deleteAllTempFiles wipes. Allow and deny lists
 * come from flag strings that are split on ';' and compared with URL-decoded tokens.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemProperties;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URLDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MigrateUtil {
    public static final Logger logger =
            Logger.forInjectedClassName("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil");
    /**
     * Matched with matches(), so the whole name must end in .jpg or .jpeg in any case; ".*" also
     * allows a bare ".jpg".
     */
    private static final Pattern jpegPattern =
            Pattern.compile(".*\\.(jpg|jpeg)", Pattern.CASE_INSENSITIVE);
    /**
     * Applied to a name without its extension; only bases made entirely of letters, digits, '_'
     * and '-' that end in "_mp" (any case) count as suffixed.
     */
    private static final Pattern mpSuffixPattern =
            Pattern.compile("([a-z0-9_-]+)(_mp)", Pattern.CASE_INSENSITIVE);
    /**
     * Group 2 and group 3 take the digits; the optional "_COVER" and the extension must end the
     * name because callers use matches().
     */
    private static final Pattern burstSuffixPattern =
            Pattern.compile("(BP_)(\\d+)_BURST(\\d+)(_COVER)?\\.(?:JPG|jpg|JPEG|jpeg)", Pattern.CASE_INSENSITIVE);

    public MigrateUtil() {
    }

    /** The form that PortalNotifications calls; the argument is an unused marker. */
    public MigrateUtil(char[] unused) {
    }

    /**
     * For iOS, the identifier and each filter are ':'-separated, and every token is URL-decoded
     * before comparison. A filter matches when its leading tokens equal all of the identifier's
     * tokens, so extra filter tokens are ignored. For example, identifier "A:B" matches filter
     * "A:B:C", and filter "A" is skipped with a warning. For other devices the whole decoded
     * filter must equal the identifier exactly. A malformed percent escape makes URLDecoder throw
     * IllegalArgumentException.
     */
    private static boolean matchesDeviceFilter(String sourceIdentifier,
                                               Set<String> deviceFilters,
                                               boolean isIos)
    {
        if (isIos) {
            // String.split drops trailing empty tokens, so "A:B:" is compared as two tokens.
            String[] tokens = sourceIdentifier.split(":");
            for (int i = 0; i < tokens.length; i++) {
                tokens[i] = URLDecoder.decode(tokens[i], StandardCharsets.UTF_8);
            }
            for (String filter: deviceFilters) {
                String[] filterTokens = filter.split(":");
                if (filterTokens.length < tokens.length) {
                    logger.atWarning()
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                    "isIosDeviceIdentifierInList", 692, "MigrateUtil.java")
                            .log("Filter string too short, ignoring");
                    continue;
                }
                boolean equals = true;
                for (int i = 0; i < tokens.length; i++) {
                    String normFilter = URLDecoder.decode(filterTokens[i], StandardCharsets.UTF_8);
                    if (!tokens[i].equals(normFilter)) {
                        equals = false;
                        break;
                    }
                }
                if (equals) {
                    return true;
                }
            }
        } else {
            for (String filter: deviceFilters) {
                String decodedFilter = URLDecoder.decode(filter, StandardCharsets.UTF_8);
                if (sourceIdentifier.equals(decodedFilter)) {
                    logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                    "isAndroidSourceModelInList", 723, "MigrateUtil.java")
                            .log("Source device model is in the list");
                    return true;
                }
            }
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "isAndroidSourceModelInList", 727, "MigrateUtil.java")
                    .log("Source device model is not in the list");
        }
        return false;
    }

    private static Set<String> parseFilterListFromString(@NonNull String filterString) {
        // Splitting "a;;b;" gives {"a","","b"}, because duplicates collapse in the set. Removing
        // "" leaves {"a","b"}, and an empty flag string yields an empty set.
        Set<String> filterList = new HashSet<>(Arrays.asList(filterString.split(";")));
        // remove any empty entries from the filter list
        filterList.remove("");
        logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                        "parseFilterListFromString", 666, "MigrateUtil.java")
                .log("Source device filter list is initialized with %d elements", filterList.size());
        return filterList;
    }

    /**
     * Check if the given source device model should be supported for migration
     *
     * @return true if the source device model supported; false otherwise.
     */
    public static boolean isSourceDeviceModelSupported(
            String sourceIdentifier,
            boolean isIos) {
        // A null identifier is reported as unsupported before any flag is read.
        if (sourceIdentifier == null) {
            return false;
        }
        Set<String> deviceAllowSet = parseFilterListFromString(
                (String) (isIos ? BackupFlags.d2dIosDeviceAllowlist : BackupFlags.d2dSourceDeviceAllowlist).get());
        // A non-empty allowlist decides the result on its own, and the denylist is then never
        // read.
        if (!deviceAllowSet.isEmpty()) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "isSourceDeviceModelSupported", 455, "MigrateUtil.java")
                    .log("Allowlist is not empty. Checking if source device model is in the allowlist.");
            return matchesDeviceFilter(sourceIdentifier, deviceAllowSet, isIos);
        }
        logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                        "isSourceDeviceModelSupported", 459, "MigrateUtil.java")
                .log("Allowlist is empty. Checking if source device model is in the denylist.");
        Set<String> deviceBlockSet = parseFilterListFromString(
                (String) (isIos ? BackupFlags.d2dIosDeviceBlacklist : BackupFlags.d2dSourceDeviceBlacklist).get());
        // With both lists empty, nothing matches, so every non-null identifier is supported.
        return !matchesDeviceFilter(sourceIdentifier, deviceBlockSet, isIos);
    }

    public static boolean isWhatsappFallbackNeeded(DeviceProfile deviceInfo, Context context) {
        // Either a transfer the device is eligible for or the isSEnabled feature is enough to
        // report that the fallback is needed.
        return isTransferEligible(deviceInfo, context) || SetupFeatures.isSEnabled();
    }

    /**
     * Return whether the full backup skipping flag is applied during indexing
     */
    public static boolean shouldSkipFullBackupDuringIndexing() {
        // With no migration state this answers true, and callers such as isFullBackupSkipped and
        // isFallbackRequired inherit that true.
        if (!D2dMigrateState.findInstance().isPresent()) {
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "shouldSkipFullBackupDuringIndexing", 481, "MigrateUtil.java")
                    .log("No state when calling shouldSkipFullBackupDuringIndexing, returning true");
            return true;
        }
        // Any of these three fails, and the answer is false: the connection mode is not 1, the
        // state is not in the restore flow, or the iOS major version is below IOS_14. Only then do
        // the burst flag and status code matter.
        D2dMigrateState state = D2dMigrateState.findInstance().get();
        // Connection mode 1 is a USB connection
        if (D2dMigrateState.getInstanceConnectionMode() != 1 ||
                !state.isRestoreFlowFlag() ||
                !IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
            return false;
        }

        // A disabled burst flag skips without looking at the status code.
        if (!BurstFlags.instance.getFlags().isEnabled()) {
            return true;
        }

        // Status code 2 is the only value that keeps the full backup; every other code skips it.
        switch (state.getStatusCode()) {
            case 2:
                return false;
            default:
                return true;
        }
    }

    /** Whether restore choices start selected and enabled; off unless its setting turns it on. */
    private static final Flag<Boolean> PRESELECTION = new Flag<>("d2d_preselection_enabled", false);
    /** The same for a transfer over a cable. */
    private static final Flag<Boolean> WIRED_PRESELECTION = new Flag<>("d2d_wired_preselection_enabled", false);

    public static boolean isPreselectionEnabled() {
        // Read from the flag on each call, so a changed setting takes effect without restarting.
        return PRESELECTION.get();
    }

    public static boolean isWiredPreselectionEnabled() {
        return WIRED_PRESELECTION.get();
    }

    public static boolean isUsbTransferFlagSet() {
        // Returns the state's isWhatsappImport value, or false when there is no state.
        return D2dMigrateState.findInstance().map(migrationState -> migrationState.isWhatsappImport())
                .orElse(false);
    }

    public static boolean isUsbD2dAllowed() {
        // The order guards get(). When there is no state, the first call returns true, but
        // isUsbD2dMigration then returns false before findInstance().get() is reached.
        return shouldSkipFullBackupDuringIndexing() && isUsbD2dMigration() && D2dMigrateState.findInstance().get().isTransferReady();
    }

    public static boolean isUsbD2dRestoreReady() {
        // Both conditions ahead of isPhaseFour already establish that a state exists, so get() is
        // reached only with a present state.
        return isUsbD2dAllowed() && isUsbD2dMigration() && D2dMigrateState.findInstance().get().isPhaseFour();
    }

    public static boolean isFullBackupSkipped() {
        // True whenever shouldSkipFullBackupDuringIndexing is true, which includes the case with
        // no migration state.
        return shouldSkipFullBackupDuringIndexing() || AppMatchingConfigs.isFetchingIosAppNameAndIcon();
    }

    // guess: the migration state's apps are its restore map (app to selected)
    public static boolean hasPendingSourceItems(D2dMigrateState state) {
        // All three must hold: fetching of iOS app names and icons is on, icon fetching is not
        // disabled, and the restore map has at least one entry.
        return AppMatchingConfigs.isFetchingIosAppNameAndIcon() && !AppMatchingConfigs.instance.getConfig().isDisableFetchingIosAppIcon() && !state.getRestoreMap().isEmpty();
    }

    public static boolean isFallbackRequired(DeviceProfile deviceInfo, Context context) {
        return isFullBackupSkipped() || isWhatsappFallbackNeeded(deviceInfo, context);
    }

    public static boolean isTransferEligible(DeviceProfile deviceInfo, Context context) {
        // Because && binds tighter than ||, the first part reads (unlocked and unencrypted) or
        // (USB D2D allowed and locked-device transfer enabled). Either branch still needs the
        // FasterCheck flag and at least one account from ArgumentChecker.getAccounts.
        return (!deviceInfo.isLocked && !deviceInfo.isEncrypted || isUsbD2dAllowed() && BurstFlags.instance.getFlags().isLockedDeviceTransferEnabled())
                && FasterCheck.instance.getFlags().isEnabled()
                && !ArgumentChecker.getAccounts(context).isEmpty();
    }

    public static boolean canBeRestoredInIosRestoreAnytime(Context context, String flavor) {
        // The stored status of this flavor's previous transfer decides whether a repeat restore is
        // allowed.
        int previousResult = BackupState.getInstance(context).getTransferStatus(flavor);
        logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                        "canBeRestoredInIosRestoreAnytime", 618, "MigrateUtil.java")
                .log("Previous transfer result of %s is %d", flavor, previousResult);
        boolean canBeRestored = true;
        // Statuses 4, 1 and 7 allow the restore without consulting the list. Any other status, for
        // example 0, allows it only if the flavor is in the allowed-packages set.
        if (previousResult != 4 && previousResult != 1 && previousResult != 7) {
            canBeRestored = SetupFeatures.getFlavorsSupportRestoreAnytime().allowedPackages.contains(flavor);
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "canBeRestoredInIosRestoreAnytime", 628, "MigrateUtil.java")
                    .log("Flavor can be transferred multiple times: %b", canBeRestored);
        }
        return canBeRestored;
    }

    public static boolean isEligibleForWhatsappImportFallback(Context context) {
        // Only in restore-anytime mode can an app that is installed and already copied suppress
        // the fallback early. In other modes this check is skipped.
        if (MigrateUtil.isRestoreAnytime()) {
            boolean whatsappInstalled = isWhatsappInstalled(context);
            BackupState progressTracker = BackupState.getInstance(context);
            TransferSummaryItem whatsappTransferSummary = progressTracker.getTransferItem(MigrationCategory2.IOS_WHATSAPP);
            // A null summary or any type other than COPIED counts as not migrated.
            boolean whatsappMigrated =
                    whatsappTransferSummary != null && whatsappTransferSummary.type == TransferItemType.COPIED;
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "isEligibleForWhatsappImportFallback", 822, "MigrateUtil.java")
                    .log("WhatsApp status on target device: Installed=%s, Migrated=%s", whatsappInstalled, whatsappMigrated);
            if (whatsappInstalled && whatsappMigrated) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                "isEligibleForWhatsappImportFallback", 826, "MigrateUtil.java")
                        .log("Don't show WhatsApp instructions because it is installed and already migrated");
                return false;
            }
        }
        // Every condition must hold: the fallback flag is on, and the system property
        // restore.feature.external_os_migration_build is not true. The migration state must exist
        // and be aborted, and its restore choices must include IOS_WHATSAPP. The app-data check
        // must also pass. With no migration state, both state checks give false.
        return WhatsappImportFlagsHolder.isWhatsappImportFallbackEnabled() &&
                !SystemProperties.getBoolean("restore.feature.external_os_migration_build", false) &&
                (D2dMigrateState.findInstance().map(D2dMigrateState::isAborted).orElse(false)) &&
                (D2dMigrateState.findInstance()
                        .map(s -> s.getRestoreChoiceList()) // guess: the chosen restore items (RestoreChoice), as setRestoreChoiceEnabled reads them
                        .map(m -> m.stream().anyMatch(ac -> ((RestoreChoice) ac).type == MigrationCategory2.IOS_WHATSAPP))
                        .orElse(false)) &&
                checkWhatsappAppDataTransfer();
    }

    private static boolean isWhatsappInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is absent, which is
            // the only signal used here.
            context.getPackageManager().getPackageInfo("com.whatsapp",
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "isWhatsappInstalled", 895, "MigrateUtil.java")
                    .log("WhatsApp is not installed");
            return false;
        }
    }

    private static boolean checkWhatsappAppDataTransfer() {
        // Returns false only when the skip flag is on and the state reports the restore as
        // skipped. A missing state counts as not skipped.
        if (WhatsappImportFlagsHolder.isSkipWhatsappFallbackOnAppDataTransfer()
                && D2dMigrateState.findInstance().map(D2dMigrateState::isRestoreSkipped).orElse(false)) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "shouldSkipWhatsappFallbackDueToAppDataTransfer", 849, "MigrateUtil.java")
                    .log("Skipping WhatsApp fallback due to " +
                            "WhatsApp app data transfer attempted during OsMigration");
            return false;
        }
        return true;
    }

    /**
     * Return true if the user is in restore anytime or deferred mode.
     */
    public static boolean isDeferredOrRestoreAnytime() {
        // Both modes are detected by comparing the state's restore step with the mode code; there
        // is no separate mode field.
        return hasMigrationState(RestoreMode3.DEFERRED.code) || isRestoreAnytime();
    }

    /**
     * Return whether or not the migration mode is restore anytime.
     */
    public static boolean isRestoreAnytime() {
        return hasMigrationState(RestoreMode3.RESTORE_ANYTIME.code);
    }

    public static List<TransportSnapshot> getMmsAttachments(RestoreStatusProto items) {
        // Scans pending sessions in order and returns the items of the first one whose source
        // message equals "mms_attachments". A null source is read as the default instance, so its
        // message is compared instead of dereferencing null.
        for (RestoreSessionProto pendingSession : items.pending_) {
            BackupProgressProto descriptor = pendingSession.source_;
            if (descriptor == null) {
                descriptor = BackupProgressProto.DEFAULT_INSTANCE;
            }
            String mimeType = descriptor.message_;
            if (mimeType.equals("mms_attachments")) {
                return pendingSession.items_;
            }
        }
        return RegularImmutableList.a;
    }

    public static boolean hasMessageColumn(SQLiteDatabase db, String column) {
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
        // try-with-resources closes it. Only the fixed table name "message" goes into the SQL; the
        // column argument is only looked up in the result, and a missing table makes rawQuery
        // throw.
        try (Cursor mmsPartCursor = db.rawQuery(
                String.format("SELECT * FROM %s LIMIT 0", "message"), null
        )) {
            List<String> columnList = Arrays.asList(mmsPartCursor.getColumnNames());
            return columnList.contains(column);
        }
    }

    public static void deleteAllTempFiles(@NonNull Context context) {
        // With the debugging preserve option on, nothing is deleted, so the backup files remain
        // for inspection.
        if (SetupFeatures.instance.getConfig().isPreserveBackupFilesForDebugging()) {
            return;
        }
        try {
            // This resolves the same directory that getMigrateFile uses, so every file placed
            // through it is removed here.
            final File tmpDir = FileUtils.createFilesDirectory(context, "migrate_dir");
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "deleteAllTempFiles", 161, "MigrateUtil.java")
                    .log("Clearing migrate temp dir: %s", tmpDir.getAbsolutePath());
            // Wipe out the temp dir
            FileUtils.deleteRecursively(tmpDir);
        } catch (TempDirCreationException e) {
            // A failure to create the directory is logged and swallowed, so callers never see it.
            LogHelper.logWithCause(logger.atSevere(), "Couldn't clear temp directory",
                    "com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil", "deleteAllTempFiles",
                    '\u00a4', "MigrateUtil.java", e);
        }
    }

    public static boolean isJpegFile(@NonNull String name) {
        return jpegPattern.matcher(name).matches();
    }

    public static boolean isMovFile(@NonNull String name) {
        // getExtension keeps the dot, so "clip.mov" and "CLIP.MOV" both yield a match against
        // ".MOV".
        return FlowFactories.equalsIgnoreCase(".MOV", getExtension(name));
    }

    /** True when the snapshot's file name is a burst frame name (BP_id_BURSTn[_COVER].jpg). */
    public static boolean isBurstPhoto(TransportSnapshot snap) {
        // Only payload case 100 carries a name. Any other case falls back to the default instance,
        // whose name then goes to the pattern.
        DeviceBackupInfoProto info = snap.oneofCase_ == 100
                ? (DeviceBackupInfoProto) snap.oneofValue_
                : DeviceBackupInfoProto.DEFAULT_INSTANCE;
        // Only the last path segment is tested, so "dir/BP_12_BURST003_COVER.jpg" matches, while
        // "BP_12_BURST003.png" does not.
        return burstSuffixPattern.matcher(new File(info.deviceName_).getName()).matches();
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        // A missing path is a no-op rather than an error.
        if (file.exists()) {
            file.delete();
        }
    }

    private static void copyFile(@NonNull File source, @NonNull File destination)
            throws IOException {
        // The output stream creates or truncates the destination. Both streams are closed even if
        // the copy throws.
        try (
                FileInputStream fis = new FileInputStream(source);
                FileOutputStream fos = new FileOutputStream(destination)
        ) {
            // The copy runs through a 1 MiB buffer.
            int bufferSize = 1024 * 1024;
            StreamUtils.copy(fis, fos, true, bufferSize);
        }
    }

    public static void moveFile(@NonNull File source, @NonNull File dest) throws IOException {
        try {
            try {
                // The existing destination is removed first, so the rename does not run into a
                // file already at dest.
                if (dest.exists()) {
                    dest.delete();
                }
            } catch (SecurityException e) {
                // SecurityException is wrapped into IOException so the outer catch below turns it
                // into a logged fallback instead of a failure.
                throw new IOException("Failed deleting destination.", e);
            }

            boolean renamed;
            try {
                renamed = source.renameTo(dest);
            } catch (SecurityException e) {
                throw new IOException("Failed renaming file.", e);
            }

            // A rename that returns false falls through to the copy without logging.
            if (renamed) {
                return;
            }
        } catch (IOException e) {
            LogHelper.logWithCause(logger.atWarning(), "Not able to rename file. Will try to copy instead.",
                    "com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil", "moveFile",
                    '\u00ea', "MigrateUtil.java", e);
        }

        // Rename to dest failed, try to copy.
        copyFile(source, dest);
        // Delete the original file now that this is "moved"
        source.delete();
    }

    public static void preserveFile(@NonNull Context context, @NonNull File file, @NonNull String relativePath) {
        // Runs only when the debug preserve flag is on; otherwise the call does nothing.
        if (DebugFlags.shouldPreserveFiles()) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "preserveFile", 123, "MigrateUtil.java")
                    .log("Preserving file %s (%s)", file.getAbsolutePath(), relativePath);
            // relativePath is kept below migrate_preserved_files, so "a/b.txt" becomes
            // <filesDir>/migrate_preserved_files/a/b.txt.
            File preservedDir = new File(context.getFilesDir(), "migrate_preserved_files");
            File preservedFile = new File(preservedDir, relativePath);
            // The parent always exists as a path here, at least the preserved directory, so
            // getParentFile() cannot be null. mkdirs creates any missing levels.
            preservedFile.getParentFile().mkdirs();
            try {
                copyFile(file, preservedFile);
            } catch (IOException e) {
                // A failed copy is only logged, so preserving never interrupts the caller.
                LogHelper.logWithCause(logger.atWarning(), "Failed preserving file",
                        "com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil", "preserveFile",
                        '\u0083', "MigrateUtil.java", e);
            }
        }
    }

    @NonNull
    public static String getMimeType(@NonNull String name) {
        // The extension is passed with its dot, and a name with no extension passes "".
        return ContactFieldWriter.lookupMimeType(getExtension(name));
    }

    @NonNull
    public static File withMpSuffix(@NonNull File file) {
        // Only the base name is checked, so "IMG_1.jpg" becomes "IMG_1_MP.jpg". A name already
        // ending in "_MP" or "_mp" is returned unchanged.
        String filenameBase = stripExtension(file.getName());

        if (!mpSuffixPattern.matcher(filenameBase).matches()) {
            // When the file has no parent, the new File takes the child name alone.
            return new File(file.getParent(), filenameBase + "_MP" + getExtension(file.getName()));
        } else {
            return file;
        }
    }

    @NonNull
    public static File stripMpSuffix(@NonNull File file) {
        // The first group is greedy but must leave "_mp" at the end, so "IMG_1_MP.jpg" becomes
        // "IMG_1.jpg". "A_MP_MP.jpg" loses only one suffix and becomes "A_MP.jpg".
        String filenameBase = stripExtension(file.getName());
        Matcher mpMatcher = mpSuffixPattern.matcher(filenameBase);
        return mpMatcher.matches()
                ? new File(file.getParent(), mpMatcher.group(1) + getExtension(file.getName()))
                : file;
    }

    @NonNull
    public static String getMpSuffix(@NonNull File file) {
        String filenameBase = stripExtension(file.getName());

        Matcher mpMatcher = mpSuffixPattern.matcher(filenameBase);
        // Returns the suffix with its original case, such as "_MP" or "_mp", or "" when the base
        // does not match.
        return mpMatcher.matches() ? mpMatcher.group(2) : "";
    }

    @NonNull
    public static String getExtension(@NonNull String name) {
        // The result keeps the dot and takes only the last one, so "a.tar.gz" gives ".gz" and
        // ".hidden" gives ".hidden".
        int idx = name.lastIndexOf('.');
        // With this feature on, a dot that belongs to a directory is ignored. "dir.v2/file" then
        // gives "", whereas it otherwise gives ".v2/file".
        if (SetupFeatures.isFixExtensionParsingForDirectoryWithDots()) {
            if (idx <= name.lastIndexOf(File.separatorChar)) {
                idx = -1;
            }
        }
        return idx == -1 ? "" : name.substring(idx);
    }

    @NonNull
    public static String stripExtension(@NonNull String name) {
        // This mirrors getExtension so that stripExtension(n) + getExtension(n) rebuilds n in both
        // modes.
        int idx = name.lastIndexOf('.');
        if (SetupFeatures.isFixExtensionParsingForDirectoryWithDots()) {
            // A missing dot gives -1, which is never greater than the separator index, so a name
            // with no dot is returned unchanged.
            if (idx > name.lastIndexOf(File.separatorChar)) {
                name = name.substring(0, idx);
            }
        } else {
            if (idx != -1) {
                name = name.substring(0, idx);
            }
        }
        return name;
    }

    @NonNull
    public static RestoreStatusProto filterItemsFromSummary(
            @NonNull RestoreStatusProto status,
            @NonNull Set<ConnectionType> categories,
            @NonNull File rupFolder
    ) {
        // The copy starts with no pending sessions, and every original session is added back below
        // in the same order. Sessions outside the chosen categories come back unchanged.
        ProtoBuilder statusBuilder = status.toBuilder();
        // copyOnWrite makes the builder's instance its own copy before the field is assigned
        // directly, so status itself keeps its sessions.
        statusBuilder.copyOnWrite();
        ((RestoreStatusProto) statusBuilder.instance).pending_ = EmptyProtoList.INSTANCE;
        for (RestoreSessionProto pending: status.pending_) {
            ProtoBuilder pendingBuilder = pending.toBuilder();
            BackupProgressProto sourceDescriptor = ((RestoreSessionProto) pendingBuilder.instance).source_;
            if (sourceDescriptor == null) sourceDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
            // An unrecognised number becomes UNKNOWN, so including UNKNOWN in categories also
            // filters those sessions.
            ConnectionType cat = ConnectionType.forNumber(sourceDescriptor.total_);
            if (cat == null) cat = ConnectionType.UNKNOWN;
            if (categories.contains(cat)) {
                BackupProgressProto beforeDescriptor = pending.source_;
                if (beforeDescriptor == null) beforeDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
                ConnectionType beforeCategory = ConnectionType.forNumber(beforeDescriptor.total_);
                if (beforeCategory == null) beforeCategory = ConnectionType.UNKNOWN;
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                "filterItemsFromSummary", 776, "MigrateUtil.java")
                        .log("Flavor summary %s has %d items before filter",
                                beforeCategory.name(), pending.items_.size());
                // Items are cleared on the builder's own copy before setItems, so the filtered
                // list replaces the old items instead of being appended to them.
                pendingBuilder.copyOnWrite();
                ((RestoreSessionProto) pendingBuilder.instance).items_ = EmptyProtoList.INSTANCE;
                List<TransportSnapshot> filteredItemList = removeDuplicatesFromItems(pending.items_, rupFolder);
                pendingBuilder.setItems(filteredItemList);
                RestoreSessionProto filteredSession = (RestoreSessionProto) pendingBuilder.instance;
                BackupProgressProto afterDescriptor = filteredSession.source_;
                if (afterDescriptor == null) afterDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
                ConnectionType afterCategory = ConnectionType.forNumber(afterDescriptor.total_);
                if (afterCategory == null) afterCategory = ConnectionType.UNKNOWN;
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                "filterItemsFromSummary", 782, "MigrateUtil.java")
                        .log("Flavor summary %s has %d items after filter",
                                afterCategory.name(), filteredSession.items_.size());
            }
            statusBuilder.addItems(pendingBuilder);
        }
        return (RestoreStatusProto) statusBuilder.build();
    }

    /**
     * The order of the kept items is preserved.
     */
    private static List<TransportSnapshot> removeDuplicatesFromItems(List<TransportSnapshot> items, File rupFolder) {
        final List<TransportSnapshot> result = new ArrayList<>(items.size());
        for (TransportSnapshot item : items) {
            FilePayload payload = item.oneofCase_ == 100 ? (FilePayload) item.oneofValue_ : FilePayload.DEFAULT_INSTANCE;
            File previewImageFile = new File(rupFolder, payload.deviceName);
            // An item is dropped when the file named by its payload under rupFolder already has
            // the item's startTime_ as its length. File.length() is 0 for a missing file, so an
            // item whose startTime_ is 0 is also dropped when no file exists.
            if (previewImageFile.length() == item.startTime_) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                "removeDuplicatesFromItems", 802, "MigrateUtil.java")
                        .log("%s already exists on target", item.reason_);
                continue;
            }
            result.add(item);
        }
        return result;
    }


    @NonNull
    public static File getMigrateFile(@NonNull Context context, @NonNull String migratePath) {
        // Any exception from creating the directory reaches the caller, unlike in
        // deleteAllTempFiles.
        File tmpDir = FileUtils.createFilesDirectory(context, "migrate_dir");
        return new File(tmpDir, migratePath);
    }

    /**
     * Each copy takes the type and the three checked, expanded and locked flags. The second
     * constructor argument is null, and nothing else is carried over.
     */
    public static List<RestoreChoice> copyItems(List<RestoreChoice> items) {
        List<RestoreChoice> result = new ArrayList<>(items.size());
        for (RestoreChoice item : items) {
            RestoreChoice copiedItem = new RestoreChoice(item.type, null);
            copiedItem.isChecked = item.isChecked;
            copiedItem.isExpanded = item.isExpanded;
            copiedItem.isLocked = item.isLocked;
            result.add(copiedItem);
        }
        return result;
    }

    @NonNull
    public static Set<String> splitToSet(@Nullable String str) {
        // Null and "" both give the immutable empty set; any other input gives a mutable HashSet.
        // Parts are not trimmed, so "a, b" gives {"a"," b"}. Trailing empty parts are dropped, so
        // "a,b," gives {"a","b"}, while ",a" keeps "".
        return TextUtils.isEmpty(str)
                ? Collections.emptySet()
                : new HashSet<>(Arrays.asList(str.split(",")));
    }

    public static TimeUnit chooseTimeUnit(long totalValue) {
        // The threshold is 1,000,000,000,000,000. For example, 1,700,000,000 is read as SECONDS,
        // and anything at or above the threshold is read as NANOSECONDS.
        return totalValue >= 1000000000000000L ? TimeUnit.NANOSECONDS : TimeUnit.SECONDS;
    }

    /** Whether message attachments and downloads are counted one by one as they are indexed (invented key, off by default). */
    private static final Flag<Boolean> incrementalCount = new Flag<>("media_incremental_file_count", false);

    public static boolean isIncrementalCountEnabled() {
        return incrementalCount.get();
    }

    public static long scaleSize(long size, double scale) {
        // The product is truncated to int before conversion. For example, size 1000 and scale 1.5
        // pass 1500.
        return UsageTracker.scaledMinutes((int) (size * scale));
    }

    public static long getAvailableStorage(long adjustment) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Free bytes are available blocks times block size, plus the adjustment, minus the
        // reserved bytes. For example, 1000 blocks × 4096 gives 4,096,000; with adjustment 0 and
        // 96,000 reserved, that leaves 4,000,000. The result can go negative.
        long availableBytes = (stat.getAvailableBlocksLong() * stat.getBlockSizeLong()) + adjustment - BackupFlags.reservedBytesForD2d.longValue();
        // The scale is applied last and the product is truncated. With scale 0.9, the 4,000,000
        // above becomes 3,600,000.
        return (long) (availableBytes * StorageFlags.INSTANCE.getFlags().getScale());
    }

    // Shifts the progress into 50..99 for the lower range, else into 100..149
    public static int adjustProgress(int progress, boolean lowerRange) {
        // For example, 30 in the lower range gives 80, and 60 in the lower range gives 110, which
        // is capped to 99. In the upper range, 70 gives 170, which is capped to 149. Only the
        // upper bound is clamped, so negative input can fall below 50.
        return lowerRange ? Math.min(progress + 50, 99) : Math.min(progress + 100, 149);
    }

    private static boolean isUsbD2dMigration() {
        // No state means no USB migration, and nothing is logged in that case.
        if (D2dMigrateState.findInstance().isEmpty()) return false;
        // Mode 1 is the same USB connection mode that shouldSkipFullBackupDuringIndexing tests.
        if (D2dMigrateState.getInstanceConnectionMode() != 1) {
            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                            "isUsbD2dMigration", 745, "MigrateUtil.java")
                    .log("existing migration is not usb migration");
            return false;
        }
        return true;
    }

    private static boolean hasMigrationState(int state) {
        // Without a migration state every mode check is false.
        return D2dMigrateState.findInstance()
                .map(ms -> ms.getRestoreStep() == state)
                .orElse(false);
    }

    // guess: written from its caller (DeviceLinkMessageProcessor's SMS cache check): the last
    // segment of the path.
    /** The name of the file that path names, without its directories. */
    public static String getFileName(@NonNull String path) {
        // For example, "/a/b/c.txt" gives "c.txt", and "a/b/" gives "b" because File drops the
        // trailing separator.
        return new File(path).getName();
    }
}
