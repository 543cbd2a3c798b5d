/*
 * Restores recordings from a device backup by reading a restored recordings SQLite database and
 * matching each row to a restored .m4a file. findQueryTarget chooses the first restored database
 * and the query that fits its layout, and both getTypeId and runRestore run that query. runRestore
 * turns each row into a RecordingMetadata and probes the audio with MediaExtractor for codec,
 * channel count and sample rate. It also accumulates codec and duration counters in appDataBuilder
 * and hands them to settings. When SetupFeatures.isVoiceMemosImportEnabled is on, it also moves
 * the audio into a temp folder and writes manifest.json and migration/metadata.json next to it.
 */
package unnamed;
import kotlin.Pair;
import kotlin.io.CloseableKt;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import j$.io.FileRetargetClass;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecordingRestore extends AbstractFlavorHandler {
    /**
     * Caches the row count from getTypeId. It is set only after a database was found and queried,
     * so later calls skip reopening the database.
     */
    private boolean isItemCountSet;
    private int itemCount;
    private final AppDataStorage folderAccess;
    /**
     * Path fragments from IosBackupPaths.audioPaths; an .m4a path is wanted if it contains any one
     * of them.
     */
    private final List wantedSuffixes;
    /**
     * Device-side database paths, in the order findQueryTarget tries them.
     */
    private final List databaseFileNames;
    /**
     * Each database path with "-wal" appended, so that the write-ahead log is restored alongside
     * its database and isWantedFile can match it exactly.
     */
    private final List dbExtraFileNames;
    /**
     * Collects restore metrics across the whole runRestore pass. startNs counts AAC-LC tracks,
     * endNs counts ALAC tracks, createdNs counts other audio tracks and updatedNs sums durations
     * in milliseconds, and each field sets its own bit in version.
     */
    private final MessageBuilder appDataBuilder;
    private static final Logger3 logger;
    private static final List appFilesRoots;
    private static final List RECORDING_DB_PATHS;
    private static final String RECORDER_LEGACY_METADATA_QUERY;
    private static final String RECORDER_QUERY;

    @Override
    public boolean hasAllDatabases() {
        return !databaseNames.isEmpty();
    }

    @Override
    protected PathEntry decryptFile(PathEntry entry) {
        return super.decryptFile(entry);
    }

    static {
        logger = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore");
        // Two recording roots; the first one gets the legacy query in findQueryTarget.
        appFilesRoots = CollectionUtils.listOf(new String[]{"/var/mobile/Media/Recordings/", "/var/mobile/Library/Recordings/"});

        // Builds root + "CloudRecordings.db" for each root; the -wal list built after it is not
        // kept.
        Collection dbPaths = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(appFilesRoots, 10));
        for (String root : (List<String>) appFilesRoots) {
            dbPaths.add(String.valueOf(root).concat("CloudRecordings.db"));
        }
        RECORDING_DB_PATHS = CollectionUtils.toList(dbPaths);
        Collection walPaths = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(RECORDING_DB_PATHS, 10));
        for (String dbPath : (List<String>) RECORDING_DB_PATHS) {
            walPaths.add(String.valueOf(dbPath).concat("-wal"));
        }
        CollectionUtils.toList(walPaths);
        // Query for the older layout: it has no folder table, so folder is the empty string, and
        // the title comes only from ZCUSTOMLABEL. Rows with an eviction date, or with no title or
        // path, are dropped.
        RECORDER_LEGACY_METADATA_QUERY = "\n        SELECT\n          r.ZCUSTOMLABEL AS title,\n          r.ZPATH AS path,\n          r.ZDATE AS creation_time,\n          r.ZDURATION AS duration,\n          \'\' AS folder\n        FROM ZCLOUDRECORDING AS r\n        WHERE r.ZEVICTIONDATE IS NULL\n          AND title IS NOT NULL\n          AND path IS NOT NULL\n        ";
        // Query for the newer layout: the title prefers ZCUSTOMLABELFORSORTING over ZCUSTOMLABEL.
        // The folder name comes from a LEFT JOIN, so a recording with no folder still appears,
        // with folder "".
        RECORDER_QUERY = "\n        SELECT\n          CASE WHEN r.ZCUSTOMLABELFORSORTING IS NULL\n               THEN r.ZCUSTOMLABEL\n               ELSE r.ZCUSTOMLABELFORSORTING END AS title,\n          r.ZPATH AS path,\n          r.ZDATE AS creation_time,\n          r.ZDURATION AS duration,\n          IFNULL(f.ZENCRYPTEDNAME, \"\") AS folder\n        FROM ZCLOUDRECORDING AS r\n        LEFT JOIN ZFOLDER AS f\n        ON r.ZFOLDER = f.Z_PK\n        WHERE r.ZEVICTIONDATE IS NULL\n          AND title IS NOT NULL\n          AND path IS NOT NULL\n        ";
    }

    public RecordingRestore(Context context, File file, String backupRoot, IosD2dTargetSideLogger settings, AppDataStorage folderAccess) {
        // The database paths go to the base constructor under the flavor "IOS_RECORDINGS", with an
        // empty second list.
        super(context, "IOS_RECORDINGS", file, settings, IosBackupPaths.databasePaths(backupRoot), EmptyFrozenList.INSTANCE);
        this.folderAccess = folderAccess;
        wantedSuffixes = IosBackupPaths.audioPaths(backupRoot);
        databaseFileNames = IosBackupPaths.databasePaths(backupRoot);
        Iterable names = IosBackupPaths.databasePaths(backupRoot);
        // Sized from the name count (or 10 if that is unknown), one WAL name per database name.
        Collection walNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(names, 10));
        for (String name : (Iterable<String>) names) {
            walNames.add(String.valueOf(name).concat("-wal"));
        }
        dbExtraFileNames = CollectionUtils.toList(walNames);
        appDataBuilder = TimestampConfig.DEFAULT_INSTANCE.newBuilder();
    }

    /** Returns the local database path and the query matching its layout, or null if none was restored. */
    private Pair findQueryTarget() {
        // The first name in list order with a restored local file wins; later databases are
        // ignored even if they are also present.
        for (String name : (List<String>) databaseFileNames) {
            String localPath = null;
            PathEntry entry = getDatabaseFileInfo(name);
            if (entry != null) {
                File file = entry.file;
                if (file != null) {
                    localPath = file.getAbsolutePath();
                }
            }
            if (localPath != null) {
                // The choice rests only on the device path prefix, not on the database schema. A
                // database under /var/mobile/Media/Recordings/ is read with the legacy query and
                // any other with the newer one.
                return StringUtils.startsWith(name, "/var/mobile/Media/Recordings/", false)
                        ? new Pair(localPath, RECORDER_LEGACY_METADATA_QUERY)
                        : new Pair(localPath, RECORDER_QUERY);
            }
        }
        return null;
    }

    /**
     * Writes content as UTF-8 to a named file in the migration temp folder. The name may include a
     * subfolder, as in "migration/metadata.json". An unavailable target or a write failure is
     * reported through settings and not thrown.
     */
    private void writeMigrationFile(String content, String fileName) {
        // A null result means the folder could not provide the file, so nothing is written and an
        // error is logged.
        File file = folderAccess.getTempFile("com.apple.VoiceMemos", fileName);
        if (file == null) {
            settings.logTransferError(flavor, 94, 0L);
            return;
        }
        try {
            OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            Throwable writeFailure = null;
            try {
                writer.append(content);
                writer.flush();
            } catch (Throwable t) {
                writeFailure = t;
                throw t;
            } finally {
                // Closes the writer whatever happens; if the body threw, that exception is the one
                // that propagates.
                CloseableKt.closeFinally(writer, writeFailure);
            }
        } catch (IOException e) {
            // Only IOException is caught here; the error is logged and counted, and the caller
            // goes on to its next step.
            logger.severe().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "writeFileToMigrationFolder", 438, "RecordingRestore.kt").log("Write recording app data file failed: %s.", file.getAbsolutePath());
            settings.logTransferError(flavor, 94, 0L);
        }
    }

    /** Accepts the database WAL files and .m4a files under a recordings folder. */
    @Override
    public boolean isWantedFile(String path) {
        // Exact match against the WAL names built in the constructor.
        if (dbExtraFileNames.contains(path)) {
            return true;
        }
        // Audio files must both end in .m4a and contain one of the wanted fragments; a matching
        // fragment without the suffix is rejected.
        if (StringUtils.endsWith(path, ".m4a", false)) {
            for (String fragment : (List<String>) wantedSuffixes) {
                if (StringUtils.contains(path, fragment, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the number of rows the query yields, not a type code. The value is computed once and
     * cached; it is 0 when auto-migrate is enabled or no database was restored, and those 0
     * results are not cached.
     */
    @Override
    public int getTypeId() {
        if (isItemCountSet) {
            return itemCount;
        }
        if (!AbstractFlavorHandler.isAutoMigrateEnabled()) {
            Pair target = this.findQueryTarget();
            if (target != null) {
                // Reset before counting, because a SQLiteException partway through leaves the rows
                // counted so far as the result.
                itemCount = 0;
                try {
                    // Flag 1 opens the database read-only, so counting leaves the restored file
                    // unchanged.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase((String) target.getFirst(), null, 1);
                    Throwable databaseFailure = null;
                    try {
                        Cursor cursor = database.rawQuery((String) target.getSecond(), (String[]) null);
                        Throwable cursorFailure = null;
                        try {
                            // Counts by stepping the cursor instead of using a COUNT query, so the
                            // number matches exactly the rows runRestore will iterate.
                            while (cursor.moveToNext()) {
                                ++this.itemCount;
                            }
                        } catch (Throwable t) {
                            cursorFailure = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(cursor, cursorFailure);
                        }
                    } catch (Throwable t) {
                        databaseFailure = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(database, databaseFailure);
                    }
                } catch (SQLiteException e) {
                    logger.severe().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "getItemCount", 189, "RecordingRestore.kt").log("Reading Recorder database failed at generateItemMetas(): %s.", target.getFirst());
                    settings.logTransferError(flavor, 95, 0L);
                }
                // Marked as set even after a failure, so a broken database is not reopened on
                // every call.
                isItemCountSet = true;
                return itemCount;
            }
        }
        return 0;
    }

    /**
     * Builds one placeholder snapshot per counted row, each tagged with this flavor. Zero rows
     * gives an empty list.
     */
    @Override
    public List getItemInfos() {
        int count = this.getTypeId();
        // getTypeId is called first, so this may trigger the database read and its caching.
        ArrayList list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            MessageBuilder builder = TransportSnapshot.DEFAULT_INSTANCE.newBuilder();
            ClientBuilder.setTransportReason(flavor, builder);
            list.add(ClientBuilder.toTransportSnapshot(builder));
        }
        return list;
    }

    /**
     * One pass over the database rows. Each row is validated, matched to its restored audio,
     * optionally moved, probed, and then added to the manifest list and the metrics. A database
     * error stops the row loop, but metrics gathered so far are still stored.
     */
    @Override
    public void runRestore() {
        // Marks the flavor selected only when recording transfer is on and the import path is off.
        if (!SetupFeatures.isVoiceMemosImportEnabled() && SetupFeatures.isEnableRecordingTransfer()) {
            this.settings.markFlavorSelected(this.flavor);
        }

        Pair target = this.findQueryTarget();
        if (target == null) {
            return;
        }
        // Holds every recording that passed all checks; only these go into the JSON files.
        ArrayList recordings = new ArrayList<>();
        try {
            SQLiteDatabase database = SQLiteDatabase.openDatabase((String) target.getFirst(), null, 1);
            Throwable databaseFailure = null;
            try {
                Cursor cursor = database.rawQuery((String) target.getSecond(), (String[]) null);
                Throwable cursorFailure = null;
                try {
                    while (cursor.moveToNext()) {
                        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                        String folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
                        long creationTime = cursor.getLong(cursor.getColumnIndexOrThrow("creation_time"));
                        RecordingMetadata recording;
                        // The queries already exclude null titles and paths and replace a null
                        // folder with "", so this check guards against any null that still gets
                        // through.
                        if (title == null || path == null || folder == null) {
                            logger.warning().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "createRecordingMetadataFromCursor", 335, "RecordingRestore.kt").log("Read invalid recording metadata from database.");
                            recording = null;
                        } else {
                            // Stored dates count from 2001-01-01 UTC; shift them to the Unix epoch.
                            long creationTimeMillis = MigrateUtil.chooseTimeUnit(creationTime).toMillis(creationTime) + 978307200000L;
                            // Duration is stored in seconds. For example, 2.5 becomes 2500.0 and
                            // is truncated to 2500 ms when cast to long.
                            double durationMillis = cursor.getDouble(cursor.getColumnIndexOrThrow("duration")) * 1000.0;
                            recording = new RecordingMetadata(title, path, creationTimeMillis, (long) durationMillis, folder);
                        }
                        if (recording == null) {
                            continue;
                        }

                        // The path from the database is looked up among the restored audio files;
                        // a row whose audio was not restored is skipped with a warning.
                        PathEntry fileInfo = this.getWantedFileInfo(recording.path);
                        File file = null;
                        if (fileInfo != null) {
                            file = fileInfo.file;
                        }

                        if (file == null) {
                            logger.warning().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "restore$<anonymous>$<anonymous>", 231, "RecordingRestore.kt").log("Recording audio file %s not found.", recording.path);
                            continue;
                        }

                        File recordingFile;
                        // With isVoiceMemosImportEnabled, the audio is moved, not copied, to a destination named
                        // only by the source file name. REPLACE_EXISTING overwrites any file
                        // already there. Otherwise the restored file is used in place.
                        if (SetupFeatures.isVoiceMemosImportEnabled()) {
                            String fileName = file.getName();
                            File migrationFile = this.folderAccess.getTempFile("com.apple.VoiceMemos", fileName);
                            boolean moved = false;
                            if (migrationFile != null) {
                                try {
                                    Path sourcePath = FileRetargetClass.toPath(file);
                                    Path destinationPath = FileRetargetClass.toPath(migrationFile);
                                    Files.move(sourcePath, destinationPath, StandardCopyOption.REPLACE_EXISTING);
                                    moved = true;
                                } catch (IOException e) {
                                    logger.warning().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "moveAudioFileToMigrationFolder", 404, "RecordingRestore.kt").log("Failed to move recording audio file %s to %s.", file.getAbsolutePath(), migrationFile.getAbsolutePath());
                                }
                            }
                            // On a failed move the row is dropped, not used from its old location,
                            // and error 93 is counted.
                            if (moved) {
                                recordingFile = migrationFile;
                            } else {
                                this.settings.logTransferError(this.flavor, 93, 0L);
                                recordingFile = null;
                            }
                        } else {
                            recordingFile = file;
                        }

                        if (recordingFile == null) {
                            logger.warning().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "restore$<anonymous>$<anonymous>", 238, "RecordingRestore.kt").log("Cannot move cached audio file %s.", file.getAbsolutePath());
                            continue;
                        }

                        // A file that cannot be opened is still kept, but it is assumed to be
                        // ALAC, with channel count and sample rate left unset.
                        MediaExtractor audioExtractor = new MediaExtractor();
                        boolean sourceSet = true;
                        try {
                            audioExtractor.setDataSource(recordingFile.getAbsolutePath());
                        } catch (Exception e) {
                            sourceSet = false;
                            logger.warning().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "fillAudioMetadata", 456, "RecordingRestore.kt").log("Failed to set data source for audio file: %s", recordingFile.getAbsolutePath());
                            // Released right away in the failure branch because the probing block
                            // below runs only when sourceSet is true.
                            audioExtractor.release();
                            recording.codec = "alac";
                            long alacCount = ((TimestampConfig) appDataBuilder.instance).endNs + 1L;
                            appDataBuilder.copyOnWrite();
                            TimestampConfig config = (TimestampConfig) appDataBuilder.instance;
                            config.version |= 2;
                            config.endNs = alacCount;
                        }

                        if (sourceSet) {
                            // Each track is checked and codec data is overwritten per audio track,
                            // so with several matching tracks the last one wins. Tracks whose mime
                            // type does not start with "audio" are ignored.
                            int trackCount = audioExtractor.getTrackCount();
                            for (int i = 0; i < trackCount; i++) {
                                MediaFormat trackFormat = audioExtractor.getTrackFormat(i);
                                String mimeType = trackFormat.getString("mime");
                                if (mimeType == null) {
                                    mimeType = "";
                                }

                                if (StringUtils.startsWith(mimeType, "audio", false)) {
                                    int aacProfile = trackFormat.containsKey("aac-profile") ? trackFormat.getInteger("aac-profile") : 0;
                                    // AAC is recorded only for profile 2; other AAC profiles fall
                                    // to the "other" branch. A missing profile key counts as 0.
                                    if (mimeType.equals("audio/mp4a-latm") && aacProfile == 2) {
                                        recording.codec = "mp4a.40.2";
                                        long aacCount = ((TimestampConfig) appDataBuilder.instance).startNs + 1L;
                                        appDataBuilder.copyOnWrite();
                                        TimestampConfig config = (TimestampConfig) appDataBuilder.instance;
                                        config.version |= 1;
                                        config.startNs = aacCount;
                                    } else if (mimeType.equals("audio/alac")) {
                                        recording.codec = "alac";
                                        long alacCount = ((TimestampConfig) appDataBuilder.instance).endNs + 1L;
                                        appDataBuilder.copyOnWrite();
                                        TimestampConfig config = (TimestampConfig) appDataBuilder.instance;
                                        config.version |= 2;
                                        config.endNs = alacCount;
                                    } else {
                                        long otherCount = ((TimestampConfig) appDataBuilder.instance).createdNs + 1L;
                                        appDataBuilder.copyOnWrite();
                                        TimestampConfig config = (TimestampConfig) appDataBuilder.instance;
                                        config.version |= 4;
                                        config.createdNs = otherCount;
                                        continue;
                                    }

                                    // Missing keys give 0 instead of an exception from getInteger.
                                    recording.channelCount = trackFormat.containsKey("channel-count") ? trackFormat.getInteger("channel-count") : 0;
                                    recording.sampleRate = trackFormat.containsKey("sample-rate") ? trackFormat.getInteger("sample-rate") : 0;
                                }
                            }
                            audioExtractor.release();
                        }

                        // From here on, path holds only the file name, because the manifest sits
                        // in the same folder as the moved audio.
                        String name = recordingFile.getName();
                        recording.path = name;

                        recordings.add(recording);
                        // fileInfo is not null here, because a null fileInfo left file null and
                        // the row was skipped earlier.
                        settings.logSuccessfulTransfer(flavor, fileInfo.size);
                        // Adds this recording's duration to the running total. For example, 2500
                        // and 4000 ms give updatedNs 6500.
                        long totalDuration = ((TimestampConfig) appDataBuilder.instance).updatedNs + recording.durationMillis;
                        appDataBuilder.copyOnWrite();
                        TimestampConfig config = (TimestampConfig) appDataBuilder.instance;
                        config.version |= 8;
                        config.updatedNs = totalDuration;
                    }
                } catch (Throwable t) {
                    cursorFailure = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor, cursorFailure);
                }
            } catch (Throwable t) {
                databaseFailure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(database, databaseFailure);
            }
        } catch (SQLiteException e) {
            logger.severe().withCause(e).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "restore", 259, "RecordingRestore.kt").log("Reading Recorder database failed: %s.", target.getFirst());
            settings.logTransferError(flavor, 95, 0L);
        }

        // Metrics are stored before the empty and flag checks, so they are recorded even when no
        // JSON is written.
        settings.setDeviceState((TimestampConfig) this.appDataBuilder.build());
        if (!recordings.isEmpty()) {
            // Without isVoiceMemosImportEnabled, only the metrics are kept. No JSON is written, and the audio
            // stays where it was restored.
            if (!SetupFeatures.isVoiceMemosImportEnabled()) {
                logger.info().at("com/google/android/apps/pixelmigrate/migrate/ios/restore/RecordingRestore", "restore", 277, "RecordingRestore.kt").log("Collected recording metrics, and stop writing AppDataReaderService files.");
                return;
            }

            // Each recording becomes one object with its eight fields, inside a top-level
            // "recordings" array.
            RecordingManifest manifest = new RecordingManifest(recordings);
            try {
                JSONArray recordingArray = new JSONArray();
                List manifestRecordings = manifest.recordings;
                for (RecordingMetadata item : (List<RecordingMetadata>) manifestRecordings) {
                    JSONObject recordingObject = new JSONObject();
                    recordingObject.put("title", item.title);
                    recordingObject.put("path", item.path);
                    recordingObject.put("creationTimeMillis", item.creationTimeMillis);
                    recordingObject.put("durationMillis", item.durationMillis);
                    recordingObject.put("folder", item.folder);
                    recordingObject.put("codec", item.codec);
                    recordingObject.put("channelCount", item.channelCount);
                    recordingObject.put("sampleRate", item.sampleRate);
                    recordingArray.put(recordingObject);
                }
                JSONObject manifestObject = new JSONObject();
                manifestObject.put("recordings", recordingArray);
                String manifestJson = manifestObject.toString();
                // org.json escapes "/" as "\/", so the escapes are undone before writing, to keep
                // paths readable.
                this.writeMigrationFile(StringUtils.replace(manifestJson, "\\/", "/"), "manifest.json");

                JSONArray androidPackages = new JSONArray();
                // Lists each allowed Android package with its signatures, taken from the flag
                // configuration.
                for (AndroidPackage androidPackage : (Iterable<AndroidPackage>) MiscFlagsHolder.INSTANCE.get().androidPackages().packages) {
                    JSONArray signatures = new JSONArray();
                    Iterable packageSignatures = androidPackage.signatures;
                    for (String signature : (Iterable<String>) packageSignatures) {
                        signatures.put(signature);
                    }
                    JSONObject packageObject = new JSONObject();
                    packageObject.put("name", androidPackage.name);
                    packageObject.put("signatures", signatures);
                    androidPackages.put(packageObject);
                }
                // Required files are every recorded audio file name plus manifest.json itself;
                // optionalFiles is written empty.
                JSONArray requiredFiles = new JSONArray();
                for (RecordingMetadata item : (List<RecordingMetadata>) manifestRecordings) {
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("path", item.path);
                    requiredFiles.put(fileObject);
                }
                JSONObject manifestFileObject = new JSONObject();
                manifestFileObject.put("path", "manifest.json");
                requiredFiles.put(manifestFileObject);
                JSONObject metadataObject = new JSONObject();
                metadataObject.put("version", 1);
                metadataObject.put("androidPackages", androidPackages);
                metadataObject.put("requiredFiles", requiredFiles);
                metadataObject.put("optionalFiles", new JSONArray());
                String metadataJson = metadataObject.toString();
                this.writeMigrationFile(StringUtils.replace(metadataJson, "\\/", "/"), "migration/metadata.json");

                String sessionId = this.settings.getSessionId();
                // Called with this session's id after both files are written.
                this.folderAccess.getAppState("com.apple.VoiceMemos", sessionId);
            } catch (JSONException e) {
                // The checked JSONException escapes as-is through sneakyThrow, without being
                // wrapped.
                throw sneakyThrow(e);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // exception is thrown. The return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
