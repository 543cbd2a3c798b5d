/*
 * Turns an app's media manifest into a sequence of that app's files, limited to a directory prefix
 * configured for each app. The constructor copies the configured entries into allowedPrefixes.
 * processAppMediaManifest reads and parses the manifest, rejects it when either path list exceeds
 * maxPathCount, and canonicalizes the include and exclude paths. It drops include paths outside
 * the app's prefix, records error counts through exportStats, and wraps an AppMediaScanner in a
 * sequence. Every failure along that path yields an empty sequence rather than an exception,
 * except an OutOfMemoryError from the size checks. Callers are expected to check hasAllowedPrefix
 * before processing an app.
 */
package unnamed;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppMediaExportHandler {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/export/AppMediaExportHandler");

  /**
   * Every log call in this class goes through this logger.
   */
  public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler");
  private final MetadataBatch manifestConfig;
  /**
   * Upper bound applied separately to the include list and the exclude list of a manifest; a list
   * of exactly this size is accepted.
   */
  private final long maxPathCount;
  public final EventLogger2 exportStats;
  public final boolean isFlagOne;
  public final boolean isFlagTwo;
  public final CoroutineScope environment;
  public final Ticker logSink;
  /**
   * App name to allowed directory prefix, built from the entries of manifestConfig.
   */
  private final Map allowedPrefixes;
  public final ConcurrentHashMap cacheA;
  public final ConcurrentHashMap cacheB;

  public AppMediaExportHandler(MetadataBatch manifestConfig, long maxPathCount, EventLogger2 exportStats, boolean isFlagOne, boolean isFlagTwo, CoroutineScope environment, Ticker logSink) {
    exportStats.getClass();
    environment.getClass();
    this.manifestConfig = manifestConfig;
    this.maxPathCount = maxPathCount;
    this.exportStats = exportStats;
    this.isFlagOne = isFlagOne;
    this.isFlagTwo = isFlagTwo;
    this.environment = environment;
    this.logSink = logSink;
    Iterable allowedPrefixesList = manifestConfig.entries;
    allowedPrefixesList.getClass();
    // mapCapacity sizes the map so the expected number of entries fits without rehashing, and the
    // capacity is then raised to at least 16. If two entries share a key, the later one overwrites
    // the earlier.
    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allowedPrefixesList, 10));
    Map prefixesMap = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
    for (SurveyMetadata entry : (Iterable<SurveyMetadata>) allowedPrefixesList) {
      String key = entry.key;
      String value = entry.value;
      Pair pair = new Pair(key, value);
      prefixesMap.put(pair.getFirst(), pair.getSecond());
    }

    this.allowedPrefixes = prefixesMap;
    this.cacheA = new ConcurrentHashMap();
    this.cacheB = new ConcurrentHashMap();
  }

  public static final boolean isManifestFile(File $this$isManifestFile) {
    return Intrinsics.areEqual($this$isManifestFile.getName(), "app_media_manifest.pb");
  }

  /**
   * getCanonicalPath resolves "." and ".." segments, and symbolic links where the platform does,
   * so later prefix checks compare resolved locations. It returns null after logging when
   * resolution fails.
   */
  private static final String canonicalizePath(String path) {
    try {
      return (new File(path)).getCanonicalPath();
    } catch (IOException e) {
      ((LogBuilder) ((LogBuilder) logger.e()).k(e)
              .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getCanonicalPathOrNull", 309,
                      "AppMediaExportHandler.kt"))
              .y("Failed to canonicalize path %s", path);
      return null;
    }
  }

  public final Sequence processAppMediaManifest(String appName, File manifestFile) {
    ((LogBuilder) logger.c()
            .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "processAppMediaManifestSequence", 144,
                    "AppMediaExportHandler.kt"))
            .J("Processing manifest sequence for %s: %s", appName, manifestFile.getAbsolutePath());
    // A null prefix leaves scanner null, and the method then returns an empty sequence. This
    // covers both an app with no entry and an entry whose value is null.
    String allowedPrefix = (String) this.allowedPrefixes.get(appName);
    AppMediaScanner scanner = null;
    findScanner: {
      if (allowedPrefix == null) {
        ((LogBuilder) logger.e()
                .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getAppMediaScanner", 160, "AppMediaExportHandler.kt"))
                .y("No allowed prefix found for app %s. processAppMediaManifest should not be called for this app.", appName);
        break findScanner;
      }

      String canonicalIncludePrefix = canonicalizePath(allowedPrefix);
      if (canonicalIncludePrefix == null) {
        break findScanner;
      }

      AppDataState2 manifest;
      try {
        FileInputStream stream = new FileInputStream(manifestFile);
        byte[] bytes;
        try {
          long length = manifestFile.length();
          // Only a length that fits in an int can back a single array. The OutOfMemoryError thrown
          // here is an Error, not an Exception, so the catch below does not handle it and it
          // leaves the method.
          if (length > 2147483647L) {
            throw new OutOfMemoryError("File " + manifestFile + " is too big (" + length + " bytes) to fit in memory.");
          }

          int size = (int) length;
          bytes = new byte[size];

          // Reads the whole file; the buffer grows if the file turns out longer than its reported length.
          readAll: {
            int remaining = size;
            int offset = 0;
            // A single read may return fewer bytes than asked for, so the loop continues until
            // size bytes have arrived. If end of file comes first, the array is cut to what was
            // read: a reported length of 100 with only 60 readable bytes leaves a 60-byte array.
            while (remaining > 0) {
              int read = stream.read(bytes, offset, remaining);
              if (read < 0) {
                bytes = Arrays.copyOf(bytes, offset);
                bytes.getClass();
                break readAll;
              }

              remaining -= read;
              offset += read;
            }

            // A further byte means the file is longer than its reported length. The rest is copied
            // into a growable buffer and appended; a negative total means the int sum overflowed.
            int nextByte = stream.read();
            if (nextByte != -1) {
              ExposingBufferByteArrayOutputStream out$iv = new ExposingBufferByteArrayOutputStream();
              out$iv.write(nextByte);
              ByteStreamsKt.copyTo(stream, out$iv, 8192);
              int totalSize = out$iv.size() + size;
              if (totalSize < 0) {
                throw new OutOfMemoryError(HashUtil.concat(manifestFile, "File ", " is too big to fit in memory."));
              }

              byte[] extraBytes = out$iv.a();
              bytes = Arrays.copyOf(bytes, totalSize);
              bytes.getClass();
              ArraysKt.copyInto(extraBytes, bytes, size, 0, out$iv.size());
            }
          }
        } catch (Throwable failure) {
          // Closes the stream and attaches any close failure to the original one, which is then
          // rethrown.
          CloseableKt.closeFinally(stream, failure);
          throw failure;
        }

        CloseableKt.closeFinally(stream, null);
        // Any Exception from opening, reading or parsing lands in the catch below. It is logged,
        // recorded as code 4 with count 1, and leads to an empty sequence.
        manifest = qpt.y(AppDataState2.DEFAULT_INSTANCE, bytes);
      } catch (Exception e) {
        ((LogBuilder) ((LogBuilder) logger.e()).k(e)
                .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getAppMediaScanner", 176,
                        "AppMediaExportHandler.kt"))
                .y("Failed to parse manifest file %s", "app_media_manifest.pb");
        this.exportStats.logNamed(appName, 4, 1);
        break findScanner;
      }

      manifest.getClass();
      // The code reads id_ as the include list and defaultState_ as the exclude list.
      ProtoList includePathsFromManifest = manifest.id_;
      includePathsFromManifest.getClass();
      ProtoList excludePathsFromManifest = manifest.defaultState_;
      excludePathsFromManifest.getClass();
      // With a limit of 100, a manifest with 101 include paths is recorded as code 5 and ignored
      // entirely, while 100 paths pass.
      if (includePathsFromManifest.size() > (int) this.maxPathCount) {
        ((LogBuilder) logger.d()
                .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getAppMediaScanner", 191, "AppMediaExportHandler.kt"))
                .B("Number of include paths (%d) exceeds limit (%d). Ignoring manifest.", includePathsFromManifest.size(), (int) this.maxPathCount);
        this.exportStats.logNamed(appName, 5, 1);
        break findScanner;
      }

      // The exclude list is checked against the same limit and recorded as code 6.
      if (excludePathsFromManifest.size() > (int) this.maxPathCount) {
        ((LogBuilder) logger.d()
                .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getAppMediaScanner", 205, "AppMediaExportHandler.kt"))
                .B("Number of exclude paths (%d) exceeds limit (%d). Ignoring manifest.", excludePathsFromManifest.size(), (int) this.maxPathCount);
        this.exportStats.logNamed(appName, 6, 1);
        break findScanner;
      }

      ((LogBuilder) logger.c()
              .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getAppMediaScanner", 217, "AppMediaExportHandler.kt"))
              .y("Include paths from manifest: %s", includePathsFromManifest);
      ((LogBuilder) logger.c()
              .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "getAppMediaScanner", 218, "AppMediaExportHandler.kt"))
              .y("Exclude paths from manifest: %s", excludePathsFromManifest);
      ArrayList canonicalIncludePaths = new ArrayList();
      ArrayList canonicalExcludePaths = new ArrayList();
      int disallowedPathCount = 0;
      int pathCanonicalizationErrorCount = 0;
      Iterator pathIterator = includePathsFromManifest.iterator();

      // A canonical include path must equal the prefix or begin with the prefix plus a separator.
      // With prefix /data/x, the path /data/x/img passes and /data/xy is counted as disallowed.
      // Failures to resolve are counted apart from disallowed paths.
      while (pathIterator.hasNext()) {
        String includePath = (String) pathIterator.next();
        String canonicalIncludePath = canonicalizePath(includePath);
        if (canonicalIncludePath == null) {
          ++pathCanonicalizationErrorCount;
          canonicalIncludePath = null;
        } else if (!Intrinsics.areEqual(canonicalIncludePath, canonicalIncludePrefix) && !StringsKt.startsWith(canonicalIncludePath, canonicalIncludePrefix + File.separator, false)) {
          ((LogBuilder) logger.e()
                  .l("com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler", "validateAndCanonicalizePaths$<anonymous>",
                          262, "AppMediaExportHandler.kt"))
                  .P("Include path %s (canonical: %s) does not start with allowed prefix %s", includePath, canonicalIncludePath, canonicalIncludePrefix);
          ++disallowedPathCount;
          canonicalIncludePath = null;
        }
        if (canonicalIncludePath != null) {
          canonicalIncludePaths.add(canonicalIncludePath);
        }
      }

      pathIterator = excludePathsFromManifest.iterator();

      // Exclude paths are only canonicalized; they are not checked against the app's prefix.
      while (pathIterator.hasNext()) {
        String excludePath = (String) pathIterator.next();
        String canonicalExcludePath = canonicalizePath(excludePath);
        if (canonicalExcludePath == null) {
          ++pathCanonicalizationErrorCount;
          canonicalExcludePath = null;
        }
        if (canonicalExcludePath != null) {
          canonicalExcludePaths.add(canonicalExcludePath);
        }
      }

      ValidatedPaths validatedPaths = new ValidatedPaths(canonicalIncludePaths, canonicalExcludePaths, disallowedPathCount, pathCanonicalizationErrorCount);
      // Counts are recorded only when nonzero: disallowed paths as code 8, resolution failures as
      // code 7. A manifest with some rejected paths still produces a scanner from the paths that
      // passed.
      if (validatedPaths.disallowedPathCount > 0) {
        this.exportStats.logNamed(appName, 8, validatedPaths.disallowedPathCount);
      }

      if (validatedPaths.pathCanonicalizationErrorCount > 0) {
        this.exportStats.logNamed(appName, 7, validatedPaths.pathCanonicalizationErrorCount);
      }

      AppMediaFilter filter = new AppMediaFilter(validatedPaths.canonicalExcludePaths);
      scanner = new AppMediaScanner(validatedPaths.validIncludePaths, filter);
    }

    Sequence result;
    if (scanner == null) {
      result = SequencesKt.emptySequence();
    } else {
      // The file walk happens inside the sequence built here. SequencesKt.map is lazy, so the
      // mapping runs only as the returned sequence is iterated.
      AppMediaScanSequenceBuilder scanBlock = new AppMediaScanSequenceBuilder(scanner, null);
      SequenceMapper sequence = new SequenceMapper(scanBlock, 4);
      DebugStringMapper mapper = new DebugStringMapper(11);
      result = SequencesKt.map(sequence, mapper);
    }
    return result;
  }

  /**
   * Streams the files of the app's media manifest into the producer's channel, timing the walk
   * (startMediaFileWalkIfManifest's body, MediaFileWalkCoroutine).
   */
  public final Object walkMediaFiles(kotlinx.coroutines.channels.ProducerScope scope, String packageName, File manifest,
      kotlin.coroutines.Continuation continuation) {
    // Each value the walk emits becomes a send on the producer's channel, so the walk suspends
    // whenever the channel cannot take more.
    kotlinx.coroutines.flow.FlowCollector collector = (value, emitContinuation) -> scope.send(value, emitContinuation);
    return new MediaFileWalkCoroutine(this, packageName, manifest, null).invoke(collector, continuation);
  }

  /**
   * containsKey is true even for an entry whose value is null. processAppMediaManifest then finds
   * no prefix and returns an empty sequence.
   */
  public final boolean hasAllowedPrefix(String appName) {
    appName.getClass();
    return this.allowedPrefixes.containsKey(appName);
  }
}
