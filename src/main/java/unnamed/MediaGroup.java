/*
 * Collects the assets of one media group, keyed by file identifier, and decides what to import for
 * the group. buildResult returns NoopResult when there are no assets, and a SkippedResult with a
 * reason code when the export flag is set, the item is deleted or hidden, or no usable still
 * exists. Otherwise it returns a MediaResult for the chosen still, or a MotionPhotoResult that
 * wraps that MediaResult when a matching animated asset is found. getResult caches the first
 * result, so assets added later do not change it. tempFiles gives every file identifier one stable
 * temp path, so the still and the video always point to the same files on each call.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MediaGroup {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup");
    /**
     * The edited flag on animated assets is trusted only when the parsed device OS version
     * compares at or above this one.
     */
    private static final IosDeviceVersion minOsVersion = new IosDeviceVersion(26, 6, 0);
    private final TargetPathResolver importer;
    private final List prefixes;
    private final SnapshotRecord osInfo;
    private final boolean checkOsVersion;
    private final Path tempDir;
    private final NonCountedFailureCounter metrics;
    public final boolean fromDevice;
    public final String groupId;
    public final long timestamp;
    public final boolean hasLivePhoto;
    /**
     * Insertion ordered, so "first" below means the first asset added, which decides which still
     * is picked.
     */
    public final Map<FileIdentifier, MediaItem2> assets;
    public final Map<FileIdentifier, Path> tempFiles;
    public boolean reliable;
    /**
     * Filled by getResult on first use; while it is set, getResult returns it without rebuilding.
     */
    public ImportResult cachedResult;

    public MediaGroup(String groupId, TargetPathResolver importer, Path tempDir, long timestamp, List prefixes, SnapshotRecord osInfo, boolean checkOsVersion, boolean hasLivePhoto, NonCountedFailureCounter metrics, boolean fromDevice) {
        this.groupId = groupId;
        this.importer = importer;
        this.tempDir = tempDir;
        this.timestamp = timestamp;
        this.prefixes = prefixes;
        this.osInfo = osInfo;
        this.checkOsVersion = checkOsVersion;
        this.hasLivePhoto = hasLivePhoto;
        this.metrics = metrics;
        this.fromDevice = fromDevice;
        this.tempFiles = new LinkedHashMap();
        this.assets = new LinkedHashMap();
    }

    public final ImportResult buildResult() {
        Logger2 logger = MediaGroup.logger;
        LogBuilder summaryLog = (LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 168, "MediaGroup.kt");
        int size = getAssetList().size();
        String groupId = this.groupId;
        summaryLog.log("buildGroupResult id: %s num of files: %d", groupId, size);
        if (getAssetList().isEmpty()) {
            ((LogBuilder) logger.atWarning().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 170, "MediaGroup.kt")).log("No medias to import %s", groupId);
            return NoopResult.INSTANCE;
        }
        // The original still is the first asset that is neither edited nor animated.
        MediaItem2 originalStill = null;
        for (Object item : getAssetList()) {
            MediaItem2 asset = (MediaItem2) item;
            if (!asset.edited && !MediaAssetExtensionsKt.isAnimated(asset)) {
                originalStill = asset;
                break;
            }
        }
        ArrayList editedStills = new ArrayList();
        for (Object item : getAssetList()) {
            MediaItem2 asset = (MediaItem2) item;
            if (asset.edited && !MediaAssetExtensionsKt.isAnimated(asset)) {
                editedStills.add(asset);
            }
        }
        if (editedStills.size() > 1) {
            ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "findEditedAsset", 387, "MediaGroup.kt")).log("Media %s has more than one edited assets %d", groupId, editedStills.size());
        }
        // With several edited stills only the first one added is used; the count is only logged.
        MediaItem2 editedStill = (MediaItem2) CollectionUtils2.firstOrNull(editedStills);
        String fileName;
        String extension;
        // The extension comes from the edited still's file name, so it applies to the target even
        // when the original still supplies the metadata.
        if (editedStill != null && (fileName = editedStill.description) != null) {
            extension = IoUtils.getExtension(Path.of(fileName));
        } else {
            extension = null;
        }
        MediaItem2 source;
        // Metadata comes from the original still when there is one, and from the edited still
        // otherwise.
        if (originalStill == null) {
            source = editedStill;
        } else {
            source = originalStill;
        }
        MediaItem2 primary;
        if (source != null) {
            MessageBuilder builder = source.toBuilder();
            // Without an original still, the edited file gets a random name unless names are kept.
            if (originalStill == null && !this.importer.keepNames) {
                String suffix = extension != null && extension.length() != 0 ? ".".concat(extension) : "";
                UUID uuid = UUID.randomUUID();
                ProtoSetters.setFileName(String.valueOf(uuid).concat(suffix), builder);
            }
            primary = ProtoSetters.buildMediaItem(builder);
        } else {
            primary = null;
        }
        // The file bytes come the other way round: the edited still wins. For example, with one
        // original and one edited still, the target is named from the original's metadata but its
        // content is the edited file, with the edited file's extension.
        MediaItem2 fileAsset = editedStill != null ? editedStill : originalStill;
        ImportResult result;
        if (primary != null) {
            // The decoded value is set to 1 if it is 0, and then reduced by 2. Decoded 3 or 5
            // gives reason 4, decoded 6 gives reason 6, and any other value, 0 included, gives
            // reason 5. This check runs before the deleted (2) and hidden (3) checks.
            if ((primary.flags & 0x40000) != 0) {
                // Map the export status to a skip reason.
                Thumbnail owner = primary.owner;
                int code = HashUtil.decodeSourceNumber((owner == null ? Thumbnail.defaultInstance : owner).width);
                if (code == 0) {
                    code = 1;
                }
                code -= 2;
                int reason = 4;
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code == 4) {
                                reason = 6;
                            } else {
                                reason = 5;
                            }
                        }
                    } else {
                        reason = 5;
                    }
                }
                return new SkippedResult(reason);
            }
            if (!primary.deleted) {
                if (primary.hidden) {
                    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 242, "MediaGroup.kt")).log("Media (id %s, fileName %s) is hidden, skipping the asset", primary.title, primary.description);
                    return new SkippedResult(3);
                }
                // The temp path is created on demand and saved under the file's key, so later
                // lookups of the same file get the same path.
                Path tempPath = getTempPath(getAssetFileKey(fileAsset));
                ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 253, "MediaGroup.kt")).log("Media (id %s, fileName %s) preserve tmp file %s", fileAsset.title, fileAsset.description, tempPath);
                TargetPathResolver importer = this.importer;
                MediaResult mediaResult = new MediaResult(importer.resolveTarget(primary, extension, false), fileAsset, tempPath, null);
                MediaItem2 videoAsset;
                // Without an edited still, the video candidates are the unedited animated assets,
                // and CollectionUtils2.singleOrNull reduces them to one asset or null.
                if (editedStill == null) {
                    ArrayList animated = new ArrayList();
                    for (Object item : getAssetList()) {
                        MediaItem2 asset = (MediaItem2) item;
                        if (!asset.edited && MediaAssetExtensionsKt.isAnimated(asset)) {
                            animated.add(asset);
                        }
                    }
                    videoAsset = (MediaItem2) CollectionUtils2.singleOrNull(animated);
                } else {
                    // The edited flag of animated data is only trusted from a minimum OS version on.
                    boolean editedFlagReliable;
                    // The OS version is trimmed and split on dots, and it needs an integer major
                    // part; a missing or non-numeric minor or patch counts as 0. Example: "17.2"
                    // becomes (17, 2, 0), which is below minOsVersion, so the flag is not trusted;
                    // "abc" cannot be parsed, is logged and is also not trusted.
                    if (this.checkOsVersion) {
                        SnapshotRecord osInfo = this.osInfo;
                        if (osInfo != null) {
                            String osVersion = osInfo.osVersion;
                            IosDeviceVersion version;
                            if (osVersion != null && !StringUtils2.isBlank(osVersion)) {
                                List parts = StringUtils2.split(StringUtils2.trim(osVersion).toString(), new char[]{'.'}, 0);
                                String majorPart = (String) CollectionUtils2.getOrNull(parts, 0);
                                if (majorPart != null) {
                                    Integer major = StringUtils2.toIntOrNull(majorPart);
                                    if (major != null) {
                                        int majorValue = major;
                                        String minorPart = (String) CollectionUtils2.getOrNull(parts, 1);
                                        Integer minor;
                                        int minorValue;
                                        if (minorPart != null && (minor = StringUtils2.toIntOrNull(minorPart)) != null) {
                                            minorValue = minor;
                                        } else {
                                            minorValue = 0;
                                        }
                                        String patchPart = (String) CollectionUtils2.getOrNull(parts, 2);
                                        Integer patch;
                                        int patchValue;
                                        if (patchPart != null && (patch = StringUtils2.toIntOrNull(patchPart)) != null) {
                                            patchValue = patch;
                                        } else {
                                            patchValue = 0;
                                        }
                                        version = new IosDeviceVersion(majorValue, minorValue, patchValue);
                                    } else {
                                        version = null;
                                    }
                                } else {
                                    version = null;
                                }
                            } else {
                                version = null;
                            }
                            if (version == null) {
                                ((LogBuilder) logger.atWarning().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "isAnimationEditedFieldReliable$<anonymous>", 423, "MediaGroup.kt")).log("Failed to parse device OS version '%s'.", osInfo.osVersion);
                                editedFlagReliable = false;
                            } else {
                                editedFlagReliable = version.compareVersion(minOsVersion) >= 0;
                            }
                        } else {
                            editedFlagReliable = false;
                        }
                    } else {
                        editedFlagReliable = false;
                    }
                    videoAsset = null;
                    if (editedFlagReliable) {
                        ArrayList editedAnimated = new ArrayList();
                        for (Object item : getAssetList()) {
                            MediaItem2 asset = (MediaItem2) item;
                            if (asset.edited && MediaAssetExtensionsKt.isAnimated(asset)) {
                                editedAnimated.add(asset);
                            }
                        }
                        videoAsset = (MediaItem2) CollectionUtils2.singleOrNull(editedAnimated);
                    }
                    // Fallback when no video was found: animated assets whose file name starts
                    // with one of the prefixes; an empty prefix list gives no candidates.
                    if (videoAsset == null) {
                        ArrayList prefixed = new ArrayList();
                        for (Object item : getAssetList()) {
                            MediaItem2 asset = (MediaItem2) item;
                            if (MediaAssetExtensionsKt.isAnimated(asset)) {
                                List prefixes = this.prefixes;
                                if (!prefixes.isEmpty()) {
                                    for (Object prefix : prefixes) {
                                        if (StringUtils2.startsWith(asset.description, (String) prefix, false)) {
                                            prefixed.add(asset);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        videoAsset = (MediaItem2) CollectionUtils2.singleOrNull(prefixed);
                        if (videoAsset != null) {
                            // The metric is counted only when the edited flag was trusted but did
                            // not yield a single edited animated asset.
                            if (editedFlagReliable) {
                                this.metrics.increment(ImportMetric.FALLBACK_TO_PREFIX_FOR_EDITED_ANIMATION, 1);
                            }
                            ((LogBuilder) logger.atWarning().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "getVideoFileAsset", 333, "MediaGroup.kt")).log("Media %s has an edited still image, but the animated data is not marked as edited. Fall back to the edited animated data with prefix %s", groupId, CollectionUtils2.joinToString(this.prefixes, ", ", null, null, null, 62));
                        }
                    }
                }
                // A video that carries the 0x40000 flag is not paired. A motion photo reuses the
                // still's asset and temp path, resolves its target with the motion flag set, and
                // keeps mediaResult inside it.
                if (videoAsset != null && (videoAsset.flags & 0x40000) == 0) {
                    TargetMediaFile resolveTarget = importer.resolveTarget(primary, extension, true);
                    MediaItem2 stillAsset = mediaResult.mediaAsset;
                    Path path = mediaResult.sourceFile;
                    result = new MotionPhotoResult(resolveTarget, stillAsset, path, videoAsset, getTempPath(getAssetFileKey(videoAsset)), mediaResult);
                } else {
                    result = null;
                }
                if (result == null) {
                    result = mediaResult;
                }
            } else {
                ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 230, "MediaGroup.kt")).log("Media (id %s, fileName %s) is deleted, skipping the asset", primary.title, primary.description);
                result = new SkippedResult(2);
            }
        } else {
            ((LogBuilder) logger.atWarning().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 196, "MediaGroup.kt")).log("Cannot find any usable media asset. It's most likely that some media files are offloaded by icloud. id:%s", groupId);
            // Each asset's type and subtype are logged, and numbers with no known value are shown
            // as UNRECOGNIZED.
            for (MediaItem2 asset : (Collection<MediaItem2>) getAssetList()) {
                LogBuilder entryLog = (LogBuilder) logger.atWarning().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "buildGroupResult", 203, "MediaGroup.kt");
                String assetFileName = asset.description;
                MediaAssetType type = MediaAssetType.forNumber(asset.count);
                if (type == null) {
                    type = MediaAssetType.UNRECOGNIZED;
                }
                MediaAssetSubtype subtype = MediaAssetSubtype.forNumber(asset.kind);
                if (subtype == null) {
                    subtype = MediaAssetSubtype.UNRECOGNIZED;
                }
                entryLog.log("Unusable media asset id: %s File name: %s Type: %s Subtype: %s", groupId, assetFileName, type, subtype);
            }
            result = new SkippedResult(1);
        }
        return result;
    }

    /**
     * buildResult never returns null, so after the first call the result stays cached.
     */
    public final ImportResult getResult() {
        ImportResult importSessionResult = this.cachedResult;
        if (importSessionResult == null) {
            ((LogBuilder) logger.atFine().withLogSite("com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup", "getResult", 161, "MediaGroup.kt")).log("Media group %s didn't finish processing metadata still want a result", this.groupId);
            importSessionResult = buildResult();
            this.cachedResult = importSessionResult;
        }
        return importSessionResult;
    }

    public final FileIdentifier getAssetFileKey(MediaItem2 first) {
        // The key is the source identifier inside the asset's timestamps, and the default instance
        // is used when timestamps is null.
        return (first.timestamps == null ? Timestamps.defaultInstance : first.timestamps).source;
    }

    /**
     * Only a path is produced, named ".media_" plus a random UUID plus ".tmp" under tempDir; no
     * file is created here.
     */
    public final Path getTempPath(FileIdentifier fileId) {
        Map map = this.tempFiles;
        Object cached = map.get(fileId);
        if (cached == null) {
            Path resolve = this.tempDir.resolve(".media_" + UUID.randomUUID() + ".tmp");
            map.put(fileId, resolve);
            return resolve;
        }
        return (Path) cached;
    }

    public static final boolean isValidFile(Path file) throws IOException {
        // True only for a regular file with at least one byte; an IOException from Files.size
        // reaches the caller.
        return Files.isRegularFile(file, new LinkOption[0]) && Files.size(file) > 0;
    }

    /**
     * A MediaResult yields its one still asset and a MotionPhotoResult yields the still and then
     * the video; null and any other result yield the empty list.
     */
    public final List<MediaItem2> getAssetsForResult(ImportResult importResult) {
        java.util.Objects.checkIndex(0, 3);
        if (importResult != null) {
            if (importResult instanceof MediaResult) {
                return CollectionUtils2.listOf(((MediaResult) importResult).mediaAsset);
            }
            if (importResult instanceof MotionPhotoResult) {
                MediaItem2[] items = new MediaItem2[2];
                MotionPhotoResult motionPhotoResult = (MotionPhotoResult) importResult;
                items[0] = motionPhotoResult.mediaAsset;
                items[1] = motionPhotoResult.videoFileAsset;
                return CollectionUtils2.listOfArray(items);
            }
        }
        return EmptyListHolder.EMPTY;
    }

    private final Collection getAssetList() {
        return this.assets.values();
    }
}
