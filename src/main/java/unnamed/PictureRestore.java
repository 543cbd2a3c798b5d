/*
 * Indexes the photo library database copied from an iOS device and sends each asset to the
 * restorer that handles its kind. onDatabaseMapReady builds a query that depends on the iOS
 * version and the feature flags, then walks the rows. Each entry goes to the video, live photo,
 * burst or screenshot restorer, or into this handler's own file map. After the scan it may choose
 * files to cache, and it records album counts and live photo extension statistics in the settings
 * logger. When photo folders are enabled, it reopens the database to map assets to album titles.
 * The skipped counts and type ids it reports combine this handler with its live photo, burst and
 * screenshot restorers.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.nio.file.Paths;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarDate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class PictureRestore extends AbstractMediaFlavorHandler {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore");
    /**
     * Keyed by iOS major version, with entries listed newest first. currentTableNames stops at the
     * first version the device meets or exceeds, so a new version must be inserted above the older
     * ones. IOS_13 and IOS_14 share the same join table names but differ in asset column and asset
     * table.
     */
    private static final GuavaImmutableMap tableNamesByVersion = GuavaImmutableMap.k(IosMajorVersion.IOS_26, new AlbumTableNames("Z_32ASSETS", "Z_32ALBUMS", "Z_3ASSETS", "ZASSET"), IosMajorVersion.IOS_18, new AlbumTableNames("Z_30ASSETS", "Z_30ALBUMS", "Z_3ASSETS", "ZASSET"), IosMajorVersion.IOS_16, new AlbumTableNames("Z_28ASSETS", "Z_28ALBUMS", "Z_3ASSETS", "ZASSET"), IosMajorVersion.IOS_15, new AlbumTableNames("Z_27ASSETS", "Z_27ALBUMS", "Z_3ASSETS", "ZASSET"), IosMajorVersion.IOS_14, new AlbumTableNames("Z_26ASSETS", "Z_26ALBUMS", "Z_3ASSETS", "ZASSET"), IosMajorVersion.IOS_13, new AlbumTableNames("Z_26ASSETS", "Z_26ALBUMS", "Z_34ASSETS", "ZGENERICASSET"), IosMajorVersion.IOS_12, new AlbumTableNames("Z_23ASSETS", "Z_23ALBUMS", "Z_30ASSETS", "ZGENERICASSET"), IosMajorVersion.IOS_10, new AlbumTableNames("Z_20ASSETS", "Z_20ALBUMS", "Z_27ASSETS", "ZGENERICASSET"));
    /**
     * Running size estimate for live photos. It grows only while the exclude-live-photo
     * faster-indexing flag is on, and only for live photos that land in this handler's own map.
     */
    public long livePhotoVideoSize = 0;
    private final VideoRestore videoRestorer;
    private final LivePhotoRestore livePhotoRestorer;
    private final BurstPhotoRestore avalancheRestorer;
    private final ScreenshotRestore screenshotRestorer;
    /**
     * Its items list is replaced after the main scan with the photo and video entries chosen for
     * caching.
     */
    private final CachingStrategy cachingStrategy;

    public PictureRestore(Context context,
                          File tempDir,
                          IosD2dTargetSideLogger settings,
                          ExecutorService service,
                          VideoRestore videoRestorer,
                          LivePhotoRestore livePhotoRestorer,
                          BurstPhotoRestore avalancheRestorer,
                          ScreenshotRestore screenshotRestorer,
                          CachingStrategy cachingStrategy) {
        // Registers the flavor "photos" and lists the Photos database together with its SQLite
        // write-ahead log file as the files this handler needs from the backup.
        super(context,
                "photos",
                tempDir,
                GuavaImmutableList.r("/PhotoData/Photos.sqlite", "/PhotoData/Photos.sqlite-wal"),
                RegularImmutableList.a,
                settings,
                service);
        this.videoRestorer = videoRestorer;
        this.livePhotoRestorer = livePhotoRestorer;
        this.avalancheRestorer = avalancheRestorer;
        this.screenshotRestorer = screenshotRestorer;
        this.cachingStrategy = cachingStrategy;
    }

    /**
     * Reads the kind and kind_subtype aliases, which exist only when the query selected the kind
     * columns. If they are missing, getColumnIndexOrThrow throws. Both callers are guarded by
     * flags that force those columns into the query. IFNULL in the query turns a null kind into 0.
     */
    private static boolean isLivePhoto(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow("kind")) == 0
                && cursor.getInt(cursor.getColumnIndexOrThrow("kind_subtype")) == 2;
    }

    /**
     * Example: a device on iOS 17 fails the IOS_26 and IOS_18 checks, matches IOS_16, and gets the
     * Z_28 names. A device below every listed version falls through to the Z_15 names on
     * ZGENERICASSET.
     */
    private static AlbumTableNames currentTableNames() {
        GuavaImmutableMap tableMap = tableNamesByVersion;
        Iterator iterator = tableMap.m_2().k_3();

        AlbumTableNames tableNames;
        while (true) {
            if (!iterator.hasNext()) {
                tableNames = new AlbumTableNames("Z_15ASSETS", "Z_15ALBUMS", "Z_22ASSETS", "ZGENERICASSET");
                break;
            }

            IosMajorVersion v = (IosMajorVersion) iterator.next();
            if (IosVersionHelper.isMajorVersionHigherOrEqual(v)) {
                tableNames = (AlbumTableNames) tableMap.get(v);
                break;
            }
        }
        return tableNames;
    }

    @Override
    public final int getSkippedCount() {
        // The video restorer's skipped count is not part of this sum.
        return this.skippedCount + this.livePhotoRestorer.skippedCount + this.avalancheRestorer.skippedCount + this.screenshotRestorer.skippedCount;
    }

    @Override
    public final void awaitFuture(String name, Future future) {
    }

    @Override
    public final void onDatabaseMapReady(Map restoreMap) {
        // The flag is set in the finally block after the main scan, so a failed parse is not
        // retried. The two early returns leave it unset, so a later call can still index once the
        // database arrives.
        if (this.indexed) {
            logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 253, "PictureRestore.java").v("iOS picture database is already parsed");
            return;
        }

        if (!restoreMap.containsKey("/PhotoData/Photos.sqlite")) {
            logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 258, "PictureRestore.java").v("iOS picture database does not exist.");
            return;
        }

        String typesToSkipCsv = (String) BackupFlags.iosPhotosTypesToSkipCsv.get();
        // Values in this set are compared with ZSAVEDASSETTYPE rendered as a decimal string. An
        // empty CSV turns the skip check off entirely.
        Set typesToSkip = MigrateUtil.splitToSet(typesToSkipCsv);
        MigrateUtil.splitToSet("0,5");
        boolean livePhotoEnabled = SetupFeatures.isEnableLivePhotoCableD2d();
        boolean burstEnabled = SetupFeatures.instance.getConfig().isEnableBurstPhotoCableD2d();
        boolean screenshotEnabled = SetupFeatures.instance.getConfig().isEnableScreenshotCableD2d();
        logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 271, "PictureRestore.java").y("If LivePhoto enabled: %b", livePhotoEnabled);
        logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 272, "PictureRestore.java").y("If BurstPhoto enabled: %b", burstEnabled);
        // The kind columns feed live photo routing and the faster-indexing live photo size
        // estimate.
        // guess: faster indexing here is the "exclude live photos for shorter indexing" flag
        boolean selectKind = livePhotoEnabled || FasterIndexingFlagsHolder.isIosExcludeLivePhotoForShortenIndexing();

        // Kept for the live photo statistics query, which picks the same table name again on its
        // own.
        String genericAssetTable = "ZGENERICASSET";
        String assetTable;
        // iOS 14 and later store assets in ZASSET, while older versions use ZGENERICASSET.
        if (IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14)) {
            assetTable = "ZASSET";
        } else {
            assetTable = "ZGENERICASSET";
        }

        // The optional columns are built as a single string with ZDATECREATED last. joinNonEmpty
        // puts each enabled group in front, so the burst column, then the kind columns, then the
        // date column. All of them are read by name, while the fixed leading columns are read by
        // position.
        String columns = String.format(" %1$s.%2$s AS %2$s", assetTable, "ZDATECREATED");
        String kindColumns = String.format("IFNULL(%s.ZKIND,0) as kind, IFNULL(%1$s.ZKINDSUBTYPE,0) as kind_subtype ", assetTable);
        String avalancheColumn = String.format("%1$s.%2$s AS %2$s ", assetTable, "ZAVALANCHEUUID");
        if (selectKind || screenshotEnabled) {
            columns = StringJoins.joinNonEmpty(kindColumns, columns, " , ");
        }

        if (burstEnabled) {
            columns = StringJoins.joinNonEmpty(avalancheColumn, columns, " , ");
        }

        String query;
        if (SetupFeatures.isEnableCableEditedPhotos()) {
            // The rows are read by position: directory 0, filename 1, saved asset type 2, original
            // file size 3. New columns must therefore go after these. The inner join drops assets
            // that have no attributes row. Rows with trashed state 1, or with no directory or
            // filename, are excluded.
            query = String.format("SELECT %1$s.ZDIRECTORY, %1$s.ZFILENAME, %1$s.ZSAVEDASSETTYPE,  ZADDITIONALASSETATTRIBUTES.ZORIGINALFILESIZE,  %1$s.ZADJUSTMENTTIMESTAMP,  %2$s FROM %1$s JOIN ZADDITIONALASSETATTRIBUTES      ON ZADDITIONALASSETATTRIBUTES.ZASSET = %1$s.Z_PK LEFT JOIN ZCLOUDRESOURCE ON ZCLOUDRESOURCE.Z_PK = %1$s.Z_PK WHERE ZTRASHEDSTATE <> 1 AND ZDIRECTORY IS NOT NULL AND ZFILENAME IS NOT NULL", assetTable, columns);
        } else {
            query = String.format("SELECT %1$s.ZDIRECTORY, %1$s.ZFILENAME, %1$s.ZSAVEDASSETTYPE,  ZADDITIONALASSETATTRIBUTES.ZORIGINALFILESIZE,  %2$s FROM %1$s JOIN ZADDITIONALASSETATTRIBUTES      ON ZADDITIONALASSETATTRIBUTES.ZASSET = %1$s.Z_PK LEFT JOIN ZCLOUDRESOURCE ON ZCLOUDRESOURCE.Z_PK = %1$s.Z_PK WHERE ZTRASHEDSTATE <> 1 AND ZDIRECTORY IS NOT NULL AND ZFILENAME IS NOT NULL", assetTable, columns);
        }

        PathEntry databaseEntry = (PathEntry) restoreMap.get("/PhotoData/Photos.sqlite");

        try (SQLiteDatabase database = this.openDatabase(databaseEntry);
             Cursor cursor = database.rawQuery(query, null)) {
            // An interrupt stops the scan between rows. Processing after the loop still runs on
            // whatever has been collected.
            while (!Thread.currentThread().isInterrupted() && cursor.moveToNext()) {
                if (!TextUtils.isEmpty(typesToSkipCsv)) {
                    String savedAssetType = Integer.toString(cursor.getInt(2));
                    if (typesToSkip.contains(savedAssetType)) {
                        // The skipped path is built only when this log level is enabled, to avoid
                        // string work on every skipped row.
                        if (logger.c().W()) {
                            String directory = cursor.getString(0);
                            String fileName = cursor.getString(1);
                            String skippedPath = new File(directory, fileName).getAbsolutePath();
                            logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 290, "PictureRestore.java").J("Skipping %s of type %s", skippedPath, savedAssetType);
                        }
                        continue;
                    }
                }

                String directory = cursor.getString(0);
                String fileName = cursor.getString(1);
                // The result is -1 when the query was built without ZADJUSTMENTTIMESTAMP. Checking
                // it, together with the flag, keeps the loop safe if the flag reads differently
                // here than when the query was built.
                int columnIndex = cursor.getColumnIndex("ZADJUSTMENTTIMESTAMP");
                double adjustmentTimestamp;
                String absolutePath;
                if (!SetupFeatures.isEnableCableEditedPhotos() || columnIndex == -1) {
                    absolutePath = new File(directory, fileName).getAbsolutePath();
                    adjustmentTimestamp = 0.0;
                } else {
                    adjustmentTimestamp = cursor.getDouble(columnIndex);
                    // A timestamp of 0.0 marks an unedited asset, which keeps its original file
                    // path.
                    if (adjustmentTimestamp == 0.0) {
                        absolutePath = new File(directory, fileName).getAbsolutePath();
                    } else {
                        // Edited camera photos are restored from their rendered adjustment file.
                        IosD2dTargetSideLogger settings = this.settings;
                        String baseName = MigrateUtil.stripExtension(fileName);
                        String extension = MigrateUtil.getExtension(fileName);
                        // Only edited assets under a DCIM directory are redirected to the rendered
                        // file. Edited assets elsewhere keep their original path but still carry a
                        // non-zero timestamp into the burst routing.
                        if (!directory.contains("DCIM")) {
                            absolutePath = new File(directory, fileName).getAbsolutePath();
                        } else {
                            settings.incrementRetryCount();
                            String renderExtension = extension.equals(".heic") ? ".heic" : ".jpg";
                            // An extension equal to .heic keeps .heic, and any other extension is
                            // rendered as .jpg. Paths.get is relative, so getAbsolutePath resolves
                            // it against the process working directory.
                            absolutePath = Paths.get("PhotoData/Mutations/", directory, baseName, "/Adjustments/", "FullSizeRender".concat(renderExtension)).toFile().getAbsolutePath();
                        }
                        FileUtils.logger.c().l("com/google/android/apps/pixelmigrate/util/FileUtils", "getFullFileNameForEditedPhotoVideo", 288, "FileUtils.java").y("FullFileName: %s ", absolutePath);
                    }
                }

                // ZDATECREATED counts seconds since 2001-01-01 UTC.
                double createdMillis = cursor.getDouble(cursor.getColumnIndexOrThrow("ZDATECREATED")) * 1000.0;
                // The cast truncates fractional milliseconds. Example: ZDATECREATED 1.5 gives
                // 1500.0 ms, and adding the offset gives 978307201500.
                long creationTime = (long) createdMillis + 978307200000L;
                Instant instant = Instant.ofEpochMilli(creationTime);
                long fileSize = cursor.getLong(3);
                PathEntry entry = new PathEntry(absolutePath, absolutePath, null, fileSize, MigrateUtil.isUsbD2dAllowed(), DesugarDate.from(instant));

                String avalancheUuid;
                if (burstEnabled) {
                    avalancheUuid = cursor.getString(cursor.getColumnIndexOrThrow("ZAVALANCHEUUID"));
                } else {
                    avalancheUuid = null;
                }

                boolean isScreenshot;
                if (screenshotEnabled) {
                    isScreenshot = cursor.getInt(cursor.getColumnIndexOrThrow("kind")) == 0
                            && cursor.getInt(cursor.getColumnIndexOrThrow("kind_subtype")) == 10;
                } else {
                    isScreenshot = false;
                }

                // Routing order matters: video extension first, then live photo, then burst, then
                // regular photo, then screenshot. An entry goes to exactly one restorer. Edited
                // DCIM assets are tested against their FullSizeRender extension.
                if (MigrateUtil.splitToSet(DeviceFlagsHolder.INSTANCE.getConfig().getIosVideoFileExtensionsCsv()).contains(MigrateUtil.getExtension(absolutePath))) {
                    this.videoRestorer.addFile(entry);
                    continue;
                }

                if (livePhotoEnabled && isLivePhoto(cursor)) {
                    this.livePhotoRestorer.addFile(entry);
                    continue;
                }

                if (avalancheUuid != null) {
                    // The creation time and whether the asset was edited go along with the burst
                    // group id.
                    this.avalancheRestorer.add(entry, avalancheUuid, creationTime, adjustmentTimestamp != 0.0);
                    continue;
                }

                // isScreenshot can be true only when the screenshot flag is on, so with that flag
                // off every remaining row lands in this handler's map.
                if (!isScreenshot) {
                    this.addFile(entry);
                    if (!FasterIndexingFlagsHolder.isIosExcludeLivePhotoForShortenIndexing()) {
                        continue;
                    }
                    if (isLivePhoto(cursor)) {
                        long previousSize = this.livePhotoVideoSize;
                        if (!MigrateUtil.isJpegFile(absolutePath)) {
                            // Non-JPEG live photos are scaled by the configured multiplier.
                            // Example: 2,000,000 bytes with a multiplier of 1.5 adds 3,000,000,
                            // while a JPEG adds its size unscaled.
                            fileSize = (long) (fileSize * FasterIndexingFlagsHolder.INSTANCE.getConfig().getIosStaticPhotoToLivePhotoSizeMultiplier());
                        }
                        this.livePhotoVideoSize = previousSize + fileSize;
                        logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 367, "PictureRestore.java").x("livePhotoVideoSize = %d", this.livePhotoVideoSize);
                    }
                    continue;
                }

                // Screenshots are reached only after the video, live photo and burst checks have
                // failed.
                this.screenshotRestorer.addFile(entry);
            }

            if (CachingFeature.isEnabled()) {
                boolean skipCaching = false;
                if (D2dMigrateState.findInstance().isPresent()) {
                    D2dMigrateState session = D2dMigrateState.findInstance().get();
                    // A resumed session in connection mode 1 keeps whatever cache selection it
                    // already had.
                    if (D2dMigrateState.getInstanceConnectionMode() == 1 && session.isResumedSession()) {
                        skipCaching = true;
                    }
                }
                if (!skipCaching) {
                    // Photo and video entries are pooled, sorted, and trimmed to the longest
                    // prefix whose sizes fit into available storage.
                    List files = new ArrayList<>(this.fileMap.values());
                    files.addAll(this.videoRestorer.fileMap.values());
                    CachingStrategy strategy = this.cachingStrategy;
                    List sortedFiles = (List) Collection$_EL.stream(files)
                            .sorted(new KeyedComparator(6))
                            .collect(Collectors.toList());
                    Stream stream = Collection$_EL.stream(sortedFiles);
                    long cacheLimit = MigrateUtil.getAvailableStorage(0L);
                    long totalSize = Collection$_EL.stream(sortedFiles).mapToLong(new SizeMapper(0)).sum();
                    // Number of leading files whose total size fits into the cache limit.
                    int wantedCount = sortedFiles.size();
                    // Example: a limit of 10 with sorted sizes 4, 5 and 3 gives running totals 4,
                    // 9 and 12. The third file overflows, so wantedCount becomes 2. When the total
                    // fits, every file is kept.
                    if (cacheLimit < totalSize) {
                        long runningSize = 0L;
                        for (int index = 0; index < sortedFiles.size(); index++) {
                            runningSize += ((PathEntry) sortedFiles.get(index)).size;
                            if (runningSize > cacheLimit) {
                                wantedCount = index;
                                break;
                            }
                        }
                    }
                    // limit keeps the sorted order, so the cached set is exactly the prefix
                    // counted above.
                    strategy.items = (List) stream.limit(wantedCount).map(new SwitchFunction(3)).collect(Collectors.toList());
                    CachingStrategy.logger.c().l("com/google/android/apps/pixelmigrate/migrate/ios/restore/CachingStrategy", "setWantedCachedFiles", 55, "CachingStrategy.java").w("Set wanted cached files, size = %d", strategy.items.size());
                }
            }

            // A failure here is logged and the scan results are kept. The live photo statistics
            // still run afterwards.
            try {
                AlbumTableNames tableNames = currentTableNames();
                // The first column counts assets linked to more than one album in the join table,
                // with no title or trash filter. The second counts distinct titled, non-trashed
                // albums. This aggregate yields one row.
                try (Cursor albumCursor = database.rawQuery(String.format("SELECT (SELECT COUNT(%5$s) FROM (SELECT %5$s        FROM %3$s        GROUP BY %5$s        HAVING COUNT(%4$s) > 1)) %1$s, COUNT(DISTINCT %3$s.%4$s) %2$s FROM %3$s INNER JOIN %6$s        ON %3$s.%5$s = %6$s.Z_PK INNER JOIN ZGENERICALBUM ZGENERICALBUM        ON %3$s.%4$s = ZGENERICALBUM.Z_PK WHERE ZGENERICALBUM.ZTITLE IS NOT NULL AND ZGENERICALBUM.ZTRASHEDSTATE <> 1",
                        "NUMBEROFMEDIAFILESINDIFFERENTIOSALBUMS", "NUMBEROFALBUMS", tableNames.joinTable, tableNames.albumColumn, tableNames.assetColumn, tableNames.assetTable), null)) {
                    while (!Thread.currentThread().isInterrupted() && albumCursor.moveToNext()) {
                        IosD2dTargetSideLogger settings = this.settings;
                        settings.setNumberOfAlbums(albumCursor.getInt(albumCursor.getColumnIndexOrThrow("NUMBEROFALBUMS")));
                        settings.setNumberOfMediaFilesInDifferentAlbums(albumCursor.getInt(albumCursor.getColumnIndexOrThrow("NUMBEROFMEDIAFILESINDIFFERENTIOSALBUMS")));
                    }
                }
            } catch (SQLiteException e) {
                ErrorReporter.logError(logger.d(), "Reading Picture album database failed.", "com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "logNumberOfAlbumsAndNumberOfMediaFilesInDifferentAlbumsQuery", '\u01e8', "PictureRestore.java", e);
                this.settings.logTransferError(this.flavor, 39, 0L);
            }

            // Statistics are gathered only when live photos are not restored, to record which live
            // photo formats were left behind.
            if (!livePhotoEnabled) {
                try {
                    // The extension starts at the first dot and is lowercased. For example,
                    // IMG_1.HEIC gives .heic, while a.b.jpg gives .b.jpg. Only rows with trashed
                    // state exactly 0 are counted.
                    String statsQuery = String.format("SELECT   LOWER(SUBSTR(ZFilename, INSTR(ZFilename, '.'))) as ext,   COUNT(*) as num_of_photos FROM %s WHERE ZTrashedState = 0   AND ZKind = 0   AND ZKindSubtype = 2 GROUP BY 1",
                            IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_14) ? "ZASSET" : genericAssetTable);
                    try (Cursor statsCursor = database.rawQuery(statsQuery, null)) {
                        List stats = new ArrayList<>(2);
                        while (statsCursor.moveToNext()) {
                            qpn builder = PhotoExtensionCount.DEFAULT_INSTANCE.p();
                            String extension = statsCursor.getString(0);
                            builder.s();
                            PhotoExtensionCount extensionMessage = (PhotoExtensionCount) builder.b;
                            // protobuf fields reject null values
                            extension.getClass();
                            // Bit 1 marks the extension field as set, and bit 2 below marks the
                            // count.
                            extensionMessage.bitField |= 1;
                            extensionMessage.extension = extension;
                            int count = statsCursor.getInt(1);
                            builder.s();
                            PhotoExtensionCount countMessage = (PhotoExtensionCount) builder.b;
                            countMessage.bitField |= 2;
                            countMessage.count = count;
                            stats.add((PhotoExtensionCount) builder.p());
                        }
                        this.settings.addAllItems(stats);
                    }
                } catch (SQLiteException e) {
                    ErrorReporter.logError(logger.e(), "Logging the number of live photos failed. Ignored.", "com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "logStatsOfLivePhotos", '\u0209', "PictureRestore.java", e);
                }
            }
        } catch (SQLiteException e) {
            // Video entries come from this same database, so the failure is logged for both
            // flavors. The database file is kept for later inspection.
            logger.d().k(e).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryMediaDatabases", 390, "PictureRestore.java").v("Reading Picture database failed.");
            IosD2dTargetSideLogger settingsLogger = this.settings;
            settingsLogger.logTransferError(this.flavor, 39, 0L);
            settingsLogger.logTransferError("videos", 39, 0L);
            MigrateUtil.preserveFile(this.context, databaseEntry.file, databaseEntry.originalPath);
        } finally {
            // Runs even when the scan threw, so this handler never indexes twice.
            this.indexed = true;
        }

        // Runs after the main scan whether or not it succeeded, and opens its own database
        // connection.
        if (SetupFeatures.isBackupCreatePhotoFolders()) {
            try (SQLiteDatabase database = this.openDatabase(databaseEntry)) {
                AlbumTableNames tableNames = currentTableNames();
                // HAVING COUNT(*) == 1 keeps only assets that belong to exactly one titled,
                // non-trashed album, so each path maps to a single folder. Paths are built as "/"
                // + directory + "/" + filename.
                try (Cursor cursor = database.rawQuery(String.format("SELECT '/' || %4$s.ZDIRECTORY || '/' || %4$s.ZFILENAME,  ZGENERICALBUM.ZTITLE FROM %4$s, ZGENERICALBUM, %1$s WHERE %1$s.%3$s = %4$s.Z_PK AND %1$s.%2$s = ZGENERICALBUM.Z_PK AND ZGENERICALBUM.ZTITLE IS NOT NULL AND ZGENERICALBUM.ZTRASHEDSTATE <> 1 GROUP BY %3$s HAVING (COUNT(*) == 1)",
                        tableNames.joinTable, tableNames.albumColumn, tableNames.assetColumn, tableNames.assetTable), null)) {
                    while (cursor.moveToNext()) {
                        String albumTitle = Strings.nullToEmpty(cursor.getString(1));
                        String path = Strings.nullToEmpty(cursor.getString(0));
                        // matches must cover the whole title, so only titles made entirely of
                        // dots, or exactly "/", are rejected. For example, ".." and "/" are
                        // dropped, while "Trips" and "a/b" pass.
                        if (!albumTitle.matches("^\\.+$|\\/") && !path.isEmpty()) {
                            this.addAlbumMapping(path, albumTitle);
                            // Both handlers get the mapping because this table lists photos and
                            // videos alike.
                            this.videoRestorer.addAlbumMapping(path, albumTitle);
                        }
                    }
                }
            } catch (SQLiteException e) {
                ErrorReporter.logError(logger.d(), "Reading album mapping table database failed.", "com/google/android/apps/pixelmigrate/migrate/ios/restore/PictureRestore", "queryAlbumMappingDb", '\u01d2', "PictureRestore.java", e);
                this.settings.logTransferError(this.flavor, 42, 0L);
            }
        }
    }

    @Override
    public final void onFileReady(PackageStatusProvider entry) {
        // Every file that becomes ready is reported as a successful restore of that item.
        this.onItemRestoreSuccess(entry);
    }

    @Override
    public final int getTypeId() {
        LivePhotoRestore livePhotoStatus = this.livePhotoRestorer;
        // The video restorer's type id is not included, which matches getSkippedCount.
        return super.getTypeId() + livePhotoStatus.getTypeId() + this.avalancheRestorer.getTypeId() + this.screenshotRestorer.getTypeId();
    }
}
