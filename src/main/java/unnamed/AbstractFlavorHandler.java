/*
 * Holds the shared state and steps for one restore flavor: which backup paths it needs, as named
 * databases and wanted files, and where each lands under the handler's directory. addFile records
 * entries as indexing reports them, keeping databases in a map keyed by original path and wanted
 * files in a list. decryptPendingFiles then decrypts each enabled entry whose file exists and
 * replaces it in place; onIndexFinished, beforeRestore and afterRestore all run it. Subclasses
 * supply item infos, a type id and runRestore, and buildStatus wraps those infos and the byte
 * total into a session proto. Per-flavor counts live in BackupState under the flavor's category
 * name.
 */
package unnamed;

import android.content.Context;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The decryptor and restorer fields are assigned from outside; decryption is skipped while
 * decryptor is null, and finishRestore skips a null restorer.
 */
public abstract class AbstractFlavorHandler {

    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler");
    public final String flavor;
    public final IosD2dTargetSideLogger settings;
    public IosBackupDecryptor decryptor;
    public UsageTracker restorer;
    protected final List<String> databaseNames;
    protected final List<PathEntry> wantedFiles;
    /**
     * Set by start and cleared by reset; while false, isPendingRestore returns false whatever the
     * transfer state.
     */
    public boolean started = false;
    // guess: DeviceLinkMessageProcessor's copy-halt check reads it; nothing turns a handler off, so
    // every handler takes part.
    public boolean enabled = true;
    /** Set when the target ran out of storage during the copy. */
    public boolean storageInsufficient;
    /**
     * Keyed by original path; addFile never replaces an existing key, so the first entry reported
     * for a path is kept.
     */
    protected final Map<String, PathEntry> databaseInfos;
    /**
     * Root under which resolveFile places each added entry, with the original path as a relative
     * child.
     */
    public final File directory;
    protected final List<String> fileNames;
    public final Context context;

    /**
     * flavor, databaseNames and fileNames must be non-null or a NullPointerException is thrown;
     * context, directory and settings are stored unchecked.
     */
    public AbstractFlavorHandler(Context context, String flavor, File directory, IosD2dTargetSideLogger settings, List<String> databaseNames, List<String> fileNames) {
        this.context = context;
        this.flavor = Objects.requireNonNull(flavor);
        this.directory = directory;
        this.settings = settings;
        this.databaseNames = Objects.requireNonNull(databaseNames);
        this.databaseInfos = new HashMap();
        this.fileNames = Objects.requireNonNull(fileNames);
        this.wantedFiles = new ArrayList();

    }

    /**
     * A null entry or an entry without a file logs nothing; otherwise both the file and its "-wal"
     * sibling are checked, e.g. /d/sms.db and /d/sms.db-wal.
     */
    protected static final void logFileExistence(PathEntry pathEntry) {
        if (pathEntry != null) {
            File file = pathEntry.file;
            if (file != null) {
                Logger3 logger2 = logger;
                ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "logDatabaseAndWantedFileExistence", 582, "AbstractFlavorHandler.java")).log("database (%s) is existing: %b", file.getAbsolutePath(), Files.exists(FileRetargetClass.toPath(file)));
                String path = String.valueOf(file.getAbsolutePath());
                // The write-ahead log sits next to the database file
                ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "logDatabaseAndWantedFileExistence", 586, "AbstractFlavorHandler.java")).log("wal (%s) is existing: %b", path.concat("-wal"), Files.exists(Path.of(path.concat("-wal"))));
            }
        }
    }

    /**
     * A relative path becomes a child of directory, e.g. directory /x and path Library/a.db give
     * /x/Library/a.db.
     */
    private final File resolveFile(String path) {
        return new File(this.directory, path);
    }

    /**
     * Reads the shared D2dMigrateState on every call, so the answer follows the current state:
     * true only when the transfer is ready and phase four has not been reached.
     */
    public static boolean isAutoMigrateEnabled() {
        D2dMigrateState state = D2dMigrateState.requireInstance();
        return state.isTransferReady() && !state.isPhaseFour();
    }

    /**
     * Tests fileNames with the same SwitchPredicate variant that isDatabaseFile applies to
     * databaseNames; an empty fileNames list gives false.
     */
    public boolean isWantedFile(String path) {
        return Collection$_EL.stream(this.fileNames).anyMatch(new SwitchPredicate(path, 7));
    }

    /**
     * Always false while MigrateUtil.shouldSkipFullBackupDuringIndexing is false; otherwise defers
     * to isKnownFile. Subclasses may override it.
     */
    protected boolean isSupportedFile(String path) {
        return MigrateUtil.shouldSkipFullBackupDuringIndexing() ? this.isKnownFile(path) : false;
    }

    final boolean isKnownFile(String path) {
        return this.isDatabaseFile(path) || isWantedFile(path);
    }

    /**
     * Never pending before start. Once started, a flavor with no category is pending; with a
     * category it is pending only when BackupState holds an item for it whose type is not COPIED.
     * Example: started, category found, no item yet gives false.
     */
    public boolean isPendingRestore() {
        boolean pending = false;
        if (this.started) {
            MigrationCategory2 migrationCategory = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(this.flavor);
            if (migrationCategory != null) {
                TransferSummaryItem summaryItem = BackupState.getInstance(this.context).getTransferItem(migrationCategory);
                if (summaryItem == null || summaryItem.type == TransferItemType.COPIED) {
                    return pending;
                }
            }
            pending = true;
        }
        return pending;
    }

    /**
     * decryptor must be set. Decrypts into a temp file under migrate_dir, then moves it over the
     * original, so the entry keeps its file path but that path now holds the decrypted content. On
     * IOException or IosBackupException the temp file is deleted if it was created, and a
     * PairingException with code 47 wraps the cause.
     */
    protected PathEntry decryptFile(PathEntry pathEntry) {
        File decryptedFile = null;
        try {
            decryptedFile = this.createDecryptedTempFile(pathEntry.file.getName());
            this.decryptor.decryptFile(pathEntry.name, pathEntry.file, decryptedFile);
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "decryptFile", 341, "AbstractFlavorHandler.java")).log("Decrypted file %s", pathEntry.originalPath);

            // REPLACE_EXISTING lets the move overwrite the encrypted original; without it the move
            // fails because the target exists.
            Files.move(FileRetargetClass.toPath(decryptedFile), FileRetargetClass.toPath(pathEntry.file), StandardCopyOption.REPLACE_EXISTING);
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "decryptFile", 345, "AbstractFlavorHandler.java")).log("Move decrypted file to %s", pathEntry.file);
            String name = pathEntry.name;
            String originalPath = pathEntry.originalPath;
            File file = pathEntry.file;
            // Returns a new entry instead of changing the input. length() is read after the move,
            // so the size is the decrypted size.
            return new PathEntry(name, originalPath, file, file.length(), false, null);
        } catch (IOException | IosBackupException e) {
            if (decryptedFile != null) {
                decryptedFile.delete();
            }
            throw new PairingException(String.format(Locale.US, "Decrypting file %s failed.", pathEntry.originalPath), e, 47);
        }
    }

    /**
     * No-op hook; subclasses that need package status override it.
     */
    public void prepare(PackageStatusProvider packageStatusProvider) {
    }

    /**
     * Zero unless a subclass overrides it; buildStatus stores this value in the session.
     */
    public long getTotalBytes() {
        return 0;
    }

    public long getTransferredBytes() {
        return 0;
    }

    /**
     * Returns the value of the first map entry the path predicate accepts. With no match,
     * findFirst().get() throws NoSuchElementException, which is logged as a warning and turned
     * into null.
     */
    protected PathEntry getDatabaseFileInfo(String path) {
        try {
            return (PathEntry) ((Map.Entry) Collection$_EL.stream(this.databaseInfos.entrySet()).filter(new SwitchPredicate(path, 9)).findFirst().get()).getValue();
        } catch (NoSuchElementException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "getDatabaseFileInfo", 402, "AbstractFlavorHandler.java")).log("Get local database file info (%s) failed.", path);
            return null;
        }
    }

    /**
     * Searches the wanted list in insertion order; a miss is logged as a warning and returns null.
     */
    protected final PathEntry getWantedFileInfo(String path) {
        try {
            return (PathEntry) Collection$_EL.stream(this.wantedFiles).filter(new SwitchPredicate(path, 8)).findFirst().get();
        } catch (NoSuchElementException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "getWantedFileInfo", 421, "AbstractFlavorHandler.java")).log("Get wanted file info (%s) failed.", path);
            return null;
        }
    }

    /**
     * Each element is added to the session's item infos by buildStatus.
     */
    public abstract List getItemInfos();

    /**
     * Builds a progress proto whose first presence bit is set and whose message is the flavor, and
     * sets it as the session's source. It then adds the subclass's item infos and stores
     * getTotalBytes in timestamp_ with the second presence bit. copyOnWrite precedes each direct
     * write so the builder owns a mutable instance.
     */
    final RestoreSessionProto buildStatus() {
        MessageBuilder sessionBuilder = RestoreSessionProto.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder progressBuilder = BackupProgressProto.DEFAULT_INSTANCE.createBuilder();
        progressBuilder.copyOnWrite();
        BackupProgressProto backupProgressProto = (BackupProgressProto) progressBuilder.instance;
        backupProgressProto.done_ |= 1;
        backupProgressProto.message_ = this.flavor;
        sessionBuilder.copyOnWrite();
        RestoreSessionProto restoreSessionProto = (RestoreSessionProto) sessionBuilder.instance;
        BackupProgressProto progress = (BackupProgressProto) progressBuilder.build();
        // Throws NullPointerException before assignment if build returned null.
        progress.getClass();
        restoreSessionProto.source_ = progress;
        restoreSessionProto.id_ |= 1;
        sessionBuilder.addAllItemInfos(this.getItemInfos());
        long totalBytes = this.getTotalBytes();
        sessionBuilder.copyOnWrite();
        RestoreSessionProto restoreSessionProto2 = (RestoreSessionProto) sessionBuilder.instance;
        restoreSessionProto2.id_ |= 2;
        restoreSessionProto2.timestamp_ = totalBytes;
        return (RestoreSessionProto) sessionBuilder.build();
    }

    /**
     * Looks up the flavor's category via flavorToChoiceMap(true) and returns its name(), or empty
     * when the flavor has no category; that name is the key for the BackupState counts.
     */
    protected final Optional getFlavorName() {
        Optional category = Optional.ofNullable((MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(this.flavor));
        return true == category.isPresent() ? Optional.ofNullable(((MigrationCategory2) category.get()).name()) : category;
    }

    /**
     * createTempFile puts a generated part between the prefix and "_decrypted", and throws
     * IllegalArgumentException for a prefix shorter than three characters.
     */
    final File createDecryptedTempFile(String prefix) throws IOException {
        return File.createTempFile(prefix, "_decrypted", FileUtils.createFilesDirectory(this.context, "migrate_dir"));
    }

    /**
     * null for paths this flavor does not need; otherwise the same location addFile would assign.
     */
    public File getWantedFile(String path) {
        return !this.isDatabaseFile(path) && !this.isWantedFile(path) ? null : this.resolveFile(path);
    }

    public abstract int getTypeId();

    /**
     * Leaves decryptor, restorer, enabled and storageInsufficient as they were.
     */
    public void reset() {
        this.databaseInfos.clear();
        this.wantedFiles.clear();
        this.started = false;
    }

    /**
     * Does nothing while decryptor is null. Map values are replaced through setValue and list
     * items through set, so no key or size changes during iteration. A PairingException from
     * decryptFile leaves later entries undecrypted.
     */
    public final void decryptPendingFiles() {
        File file;
        if (!this.databaseInfos.isEmpty() && this.decryptor != null) {
            for (Map.Entry<String, PathEntry> entry : this.databaseInfos.entrySet()) {
                PathEntry value = entry.getValue();
                // Database entries not yet on disk are skipped, like wanted files below, and are
                // decrypted on a later call.
                if (value.enabled && (file = value.file) != null && Files.exists(FileRetargetClass.toPath(file))) {
                    entry.setValue(this.decryptFile(value));
                }
            }
        }
        if (!this.wantedFiles.isEmpty() && this.decryptor != null) {
            for (int i = 0; i < this.wantedFiles.size(); i++) {
                PathEntry wantedFile = this.wantedFiles.get(i);
                if (wantedFile.enabled && (file = wantedFile.file) != null && Files.exists(FileRetargetClass.toPath(file))) {
                    this.wantedFiles.set(i, decryptFile(wantedFile));
                }
            }
        }
    }

    /** Called once indexing has listed every file: the pending files are decrypted then. */
    public void onIndexFinished() {
        decryptPendingFiles();
    }

    /**
     * Finishes the restorer if one was set, then logs the total and transferred counts BackupState
     * holds for the category; a flavor without a category logs nothing.
     */
    public void finishRestore() {
        UsageTracker usageTracker = this.restorer;
        if (usageTracker != null) {
            usageTracker.finish();
        }
        if (getFlavorName().isPresent()) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "finishRestore", 201, "AbstractFlavorHandler.java")).log("%s, total item counts: %d, transferred item counts: %d", this.flavor, BackupState.getInstance(this.context).getTotalItemCount((String) getFlavorName().get()), BackupState.getInstance(this.context).getSuccessfullyTransferredCount((String) getFlavorName().get()));
        }
    }

    /**
     * Runs the decryption pass so entries whose files exist by now are decrypted before restoring.
     */
    public void beforeRestore() {
        decryptPendingFiles();
    }

    /**
     * Runs the decryption pass again for entries whose files reached disk during the restore.
     */
    public void afterRestore() {
        decryptPendingFiles();
    }

    public abstract void runRestore() throws InterruptedException;

    protected void onFileStart(String path) {
    }

    /**
     * Without a category for the flavor the count is dropped.
     */
    protected final void setTransferredCount(int count) {
        if (getFlavorName().isPresent()) {
            BackupState.getInstance(this.context).setSuccessfullyTransferredCount((String) getFlavorName().get(), count);
        }
    }

    /**
     * Stores the total under the category name; without a category the call does nothing.
     */
    public void setTotalCount(int count) {
        if (getFlavorName().isPresent()) {
            BackupState.getInstance(this.context).setTotalItemCount((String) getFlavorName().get(), count);
        }
    }

    /**
     * isPendingRestore reports false until this runs.
     */
    public final void start() {
        this.started = true;
    }

    /**
     * A path is tested as a database first, so a path matching both name lists goes only to
     * databaseInfos. A new entry gets its file set under directory and the call returns true. A
     * repeated original path, or a path neither list matches, returns false and leaves the entry
     * unchanged.
     */
    public boolean addFile(PathEntry pathEntry) {
        String path = pathEntry.originalPath;
        boolean added = false;
        if (this.isDatabaseFile(path)) {
            if (!this.databaseInfos.containsKey(path)) {
                ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "addFile", 228, "AbstractFlavorHandler.java")).log("(%s) Database added: %s (%s, %d)", this.flavor, path, pathEntry.name, pathEntry.size);
                pathEntry.file = resolveFile(path);
                this.databaseInfos.put(path, pathEntry);
                added = true;
            } else {
                ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "addFile", 223, "AbstractFlavorHandler.java")).log("(%s) Skipped database: %s (%s, %d)", this.flavor, path, pathEntry.name, pathEntry.size);
            }
        } else if (isWantedFile(path)) {
            // The wanted list has no key, so repeats are found by scanning; reaching the end
            // without an equal original path adds the entry.
            Iterator iterator = this.wantedFiles.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "addFile", 247, "AbstractFlavorHandler.java")).log("(%s) File added: %s (%s, %d)", this.flavor, path, pathEntry.name, pathEntry.size);
                    pathEntry.file = resolveFile(path);
                    this.wantedFiles.add(pathEntry);
                    added = true;
                    break;
                } else if (path.equals(((PathEntry) iterator.next()).originalPath)) {
                    ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractFlavorHandler", "addFile", 241, "AbstractFlavorHandler.java")).log("(%s) Skipped file: %s (%s, %d)", this.flavor, path, pathEntry.name, pathEntry.size);
                    break;
                }
            }
        }
        return added;
    }

    /**
     * Same test as isKnownFile, but public and overridable.
     */
    public boolean isWanted(String path) {
        return this.isDatabaseFile(path) || isWantedFile(path);
    }

    /**
     * Goes through getDatabaseFileInfo, so a miss also logs a warning.
     */
    protected final boolean hasDatabaseInfo(String path) {
        return getDatabaseFileInfo(path) != null;
    }

    /** The paths that the AFC indexing pass stats for this flavor: its databases and wanted files. */
    public List<String> getIndexPaths() {
        // Database names come before file names, in a new list on every call.
        List<String> paths = new ArrayList<>(this.databaseNames);
        paths.addAll(this.fileNames);
        return paths;
    }

    /** Called once the AFC copy pass has copied the databases; a flavor that reads them overrides it. */
    public void onDatabaseCopied() {
    }

    /**
     * The files, by original path, that this flavor found only after its databases were copied;
     * the AFC pass lists their directories. None here.
     */
    public Map<String, PathEntry> getPathEntries() {
        // A new empty map on every call.
        return new HashMap<>();
    }

    /** Whether this flavor copies camera-roll media (those are moved on while the transfer runs). */
    public boolean isMediaHandler() {
        return false;
    }

    /**
     * Compares counts, not names: with 2 database names, it is true once 2 distinct database paths
     * have been added.
     */
    public boolean hasAllDatabases() {
        return this.databaseInfos.size() == this.databaseNames.size();
    }

    // guess: written from DeviceLinkMessageProcessor's copy-halt check; the media handlers have
    // their own.
    /** The database and wanted files of this flavor that are not on this device yet. */
    public List<PathEntry> getPendingFiles() {
        // An entry counts as pending when it has no file or its file does not exist; databases are
        // listed before wanted files.
        List<PathEntry> pending = new ArrayList<>();
        for (PathEntry entry : this.databaseInfos.values()) {
            if (entry.file == null || !entry.file.exists()) {
                pending.add(entry);
            }
        }
        for (PathEntry entry : this.wantedFiles) {
            if (entry.file == null || !entry.file.exists()) {
                pending.add(entry);
            }
        }
        return pending;
    }

    // guess: written from DeviceLinkMessageProcessor, which tells every handler once the target's
    // storage ran out.
    public void setStorageIsInsufficient() {
        // Only sets the flag; reset leaves it set.
        this.storageInsufficient = true;
    }

    /**
     * addFile checks this before isWantedFile.
     */
    public boolean isDatabaseFile(String path) {
        return Collection$_EL.stream(this.databaseNames).anyMatch(new SwitchPredicate(path, 7));
    }
}
