/*
 * Hands out non-colliding file paths for incoming files and detects incoming files that duplicate
 * ones already on disk. cacheFile sends a target whose name matches existing files in its
 * directory into the cache directory, and records the cache path against the real target.
 * findAndMoveIfCached later compares that cached copy with the matching files by length and hash,
 * then either deletes it as a duplicate or moves it to a unique name at the target. findCandidates
 * and uniqueFile share fileNameCache, where names found on disk and names already handed out both
 * count as taken for a lowercased target path.
 */
package unnamed;

import j$.io.FileRetargetClass;
import java.nio.file.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.text.Regex;

/**
 * Helper class to ensure filenames are unique. See
 * {@link FileConflictResolver#uniqueFile(File)} for details.
 */
public final class FileConflictResolver {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/utilities/FileConflictResolver");

    /**
     * Supplies the file hashes that findAndMoveIfCached compares.
     */
    public final ProxyHolder fileKeys = new ProxyHolder((char[]) null);

    /**
     * Null when the directory could not be created; cacheFile then skips caching and only calls
     * uniqueFile.
     */
    private final File cacheDir;
    /**
     * Null unless the given logger is an IosD2dTargetSideLogger, and every stats update checks for
     * null first.
     */
    private final IosD2dTargetSideLogger stats;
    /**
     * Maps a lowercased absolute target path to the lowercased paths taken for it; put adds one
     * name, and the set from get is read and extended in place.
     */
    public final NameIndex fileNameCache = new NameIndex(null);
    /**
     * Maps a cache file's absolute path to the File it was meant to become; cacheFile fills it and
     * findAndMoveIfCached reads it.
     */
    public final Map originalFiles = new LinkedHashMap();
    /**
     * Maps a lowercased target path to the sibling files found for it, so later findCandidates
     * calls for the same path skip the scan.
     */
    public final NameIndex siblingCache = new NameIndex(null);
    /**
     * Maps a parent directory path to its latest listing; the non-index branch of findCandidates
     * writes it on every scan.
     */
    public final Map directoryListings = new LinkedHashMap();
    /**
     * Matches a trailing underscore plus digits, so a base name like photo_12 reduces to photo.
     */
    private final Pattern suffixPattern = Pattern.compile("_\\d+$");
    /**
     * Maps a parent directory path to the DuplicateFileIndex built for it, created once per
     * directory.
     */
    private final Map indexCache = new LinkedHashMap();
    /**
     * True makes findCandidates use the per-directory DuplicateFileIndex; false makes it list the
     * directory and compare names one by one.
     */
    private final boolean useParentIndex;

    public FileConflictResolver(File cacheDir, TargetSideLogger targetSideLogger, boolean useParentIndex) {
        this.useParentIndex = useParentIndex;
        // A path that exists but is not a directory also fails mkdirs, which disables caching
        // instead of failing construction.
        if (!cacheDir.isDirectory()) {
            if (!cacheDir.mkdirs()) {
                ((Logger3MessageQueue) logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/FileConflictResolver",
                        "createCacheDirectoryIfNotExist", 252, "FileConflictResolver.kt"))
                        .log("Can't find or create cache directory");
                cacheDir = null;
            }
        }
        this.cacheDir = cacheDir;
        this.stats = targetSideLogger instanceof IosD2dTargetSideLogger ? (IosD2dTargetSideLogger) targetSideLogger : null;
    }

    public final File cacheFile(File targetFile) {
        File file2;
        File file;
        // Only targets with matching files already on disk are diverted. For example, an incoming
        // a.jpg next to an existing A.JPG gets a unique path under the cache directory, while a
        // new name goes straight to uniqueFile at the target.
        if (this.cacheDir != null) {
            boolean isEmpty = findCandidates(targetFile).isEmpty();
            if (!isEmpty) {
                file = new File(this.cacheDir, targetFile.getName());
                file2 = uniqueFile(file);
                // Keyed by the unique cache path, so two incoming files with the same name map
                // back to their own targets.
                this.originalFiles.put(file2.getAbsolutePath(), targetFile);
                return file2;
            }
        }
        file2 = uniqueFile(targetFile);
        return file2;
    }

    /**
     * Ensure that the provided filename is unique in the target directory.
     */
    public final File uniqueFile(File targetFile) {
        // Collisions are judged only against names registered under this exact lowercased path,
        // whether by earlier uniqueFile calls or by findCandidates, not against a fresh listing of
        // the disk.
        File candidateFile = targetFile;
        String cacheKey = candidateFile.getAbsolutePath().toLowerCase(Locale.US);
        NameIndex cache = this.fileNameCache;
        Set registeredNames = cache.get(cacheKey);
        boolean noCandidates = registeredNames.isEmpty();
        // The first request for a path registers the path itself and returns it unchanged.
        if (noCandidates) {
            cache.put(cacheKey, cacheKey);
            return candidateFile;
        }
        Set normalizedRegisteredNames = CollectionUtils.toSet(registeredNames);
        String normalizedCandidate = candidateFile.getAbsolutePath().toLowerCase(Locale.US);
        // A non-empty set that lacks the path itself, such as one holding only numbered siblings,
        // leaves the name unchanged.
        boolean collision = normalizedRegisteredNames.contains(normalizedCandidate);
        if (collision) {
            String formattedSuffix = MigrateUtil.getMpSuffix(candidateFile);
            File strippedFile = MigrateUtil.stripMpSuffix(candidateFile);
            String extension = MigrateUtil.getExtension(strippedFile.getAbsolutePath());
            String baseName = MigrateUtil.stripExtension(strippedFile.getAbsolutePath());

            // Tries indices from IndexRange in order, up to the configured maximum, and keeps the
            // first whose built name, lowercased, is not yet registered. For example, a second
            // call for /d/a.jpg finds "/d/a.jpg" taken and uses the first free index; a third call
            // sees both names taken and moves on to the next index.
            IndexRange indexRange = new IndexRange(SetupFeatures.instance.getConfig().getMaxNumberOfUniqueMediaFileName());
            IndexIterator indexIterator = indexRange.iterator();
            Long uniqueSuffixComprosedNumber = null;
            while (indexIterator.hasNext) {
                Object o = indexIterator.next();
                long index = ((Number) o).longValue();
                String newMessage = Preconditions.buildKey(baseName, formattedSuffix, extension, index);
                String formedKey = newMessage.toLowerCase(Locale.US);
                if (!normalizedRegisteredNames.contains(formedKey)) {
                    Long uniqueNumber = Long.valueOf(index);
                    uniqueSuffixComprosedNumber = uniqueNumber;
                    break;
                }
            }
            boolean uniqueSuffixComprosedNumberIsNotNull = uniqueSuffixComprosedNumber != null;
            if (uniqueSuffixComprosedNumberIsNotNull) {
                long suffixComprosedNumber = ((Number) uniqueSuffixComprosedNumber).longValue();
                String newMessage2 = Preconditions.buildKey(baseName, formattedSuffix, extension, suffixComprosedNumber);
                candidateFile = new File(newMessage2);
            } else {
                // When every index is taken, the Kotlin FileAlreadyExistsException is rethrown
                // unchecked through sneakyThrow.
                throw sneakyThrow(new kotlin.io.FileAlreadyExistsException(targetFile, null, "All possible file names is taken when trying to get a unique file."));
            }
        }
        String absolutePath = candidateFile.getAbsolutePath();
        String formedKey = absolutePath.toLowerCase(Locale.US);
        // Registers the chosen name under the original key, which is what makes the next call for
        // the same target pick another name.
        cache.put(cacheKey, formedKey);
        return candidateFile;
    }

    /**
     * Returns the files in the target's directory whose names match it case-insensitively, either
     * directly or after a numbered suffix is dropped, and registers their paths as taken in
     * fileNameCache. Results are memoized per lowercased path.
     */
    public final Set findCandidates(File targetFile) {
        String collisionKey = targetFile.getAbsolutePath().toLowerCase(Locale.US);
        NameIndex siblingCache = this.siblingCache;
        boolean hasSiblingSearchResult = siblingCache.containsKey(collisionKey);
        // A path seen before returns its stored set without registering names again, since the
        // first call already did.
        if (hasSiblingSearchResult) {
            return siblingCache.get(collisionKey);
        }
        boolean shouldUseIndex = this.useParentIndex;
        List n2 = null;
        if (shouldUseIndex) {
            File parentDir = targetFile.getParentFile();
            // A path with no parent has no siblings, and nothing is registered for it.
            if (parentDir == null) {
                return EmptySetHolder.EMPTY_SET;
            }
            Map directoryCache = this.indexCache;
            String directoryKey = parentDir.getAbsolutePath();
            Object cachedIndex = directoryCache.get(directoryKey);
            if (cachedIndex == null) {
                // Built on first use and reused for every later target in the same directory.
                cachedIndex = new DuplicateFileIndex(parentDir);

                directoryCache.put(directoryKey, cachedIndex);
            }
            DuplicateFileIndex index = (DuplicateFileIndex) cachedIndex;
            List underscoreIndex = new ArrayList(10);
            // Collects the one file indexed under the normalized name, plus any files grouped
            // under that name as a base name.
            String underscoreName = DuplicateFileIndex.getNormalizedName(targetFile);
            File compactDuplicate = (File) index.byLowercaseName.get(underscoreName);
            if (compactDuplicate != null) {
                underscoreIndex.add(compactDuplicate);
            }
            List underscoreDuplicates = (List) index.groupsByBaseName.get(underscoreName);
            if (underscoreDuplicates != null) {
                underscoreIndex.addAll(underscoreDuplicates);
            }
            n2 = CollectionUtils.toList(underscoreIndex);
        } else {
            File parentDirectory = targetFile.getParentFile();
            String parentPath;
            Iterable directoryEntries;
            if (parentDirectory != null && (parentPath = parentDirectory.getAbsolutePath()) != null) {
                if (!shouldUseIndex || (directoryEntries = (List) this.directoryListings.get(parentPath)) == null) {
                    // listFiles returns null for a missing or unreadable directory, which is
                    // treated as having no entries.
                    File[] listed = parentDirectory.listFiles();
                    if (listed == null) {
                        directoryEntries = EmptyList.INSTANCE;
                    } else {
                        directoryEntries = CollectionUtils.asList(listed);
                    }

                    this.directoryListings.put(parentPath, directoryEntries);
                }
            } else {
                directoryEntries = EmptyList.INSTANCE;
            }

            ArrayList sameDirEntires = new ArrayList();
            Iterator e = directoryEntries.iterator();
            n2 = sameDirEntires;
            while (e.hasNext()) {
                Object underscoreIndex = e.next();
                File ufo = (File) underscoreIndex;
                boolean filenameMatches = true;
                String targetName = targetFile.getName();
                String assistantName = ufo.getName();
                String result = assistantName;
                // An exact case-insensitive name match is enough; otherwise the sibling's name is
                // rebuilt as below.
                boolean baseMatches = FlowFactories.equalsIgnoreCase(targetName, result);
                if (!baseMatches) {
                    // Compare against the sibling's name with its trailing "_<number>" removed.
                    File derivedFile = new File(assistantName);
                    String suffix = MigrateUtil.getMpSuffix(derivedFile);
                    String extension = MigrateUtil.getExtension(MigrateUtil.stripMpSuffix(derivedFile).getName());
                    String baseName = MigrateUtil.stripExtension(MigrateUtil.stripMpSuffix(derivedFile).getName());
                    // For example, a base name photo_3 becomes photo before the suffix and
                    // extension are added back. Only the sibling's name is reduced; the target's
                    // name is compared as given.
                    String mpFileName = new Regex(suffixPattern).replace(baseName, "") + suffix + extension;
                    filenameMatches = FlowFactories.equalsIgnoreCase(targetFile.getName(), mpFileName);
                }
                if (filenameMatches) {
                    n2.add(underscoreIndex);
                }
            }
        }

        // Only non-empty results are stored in siblingCache.
        if (!n2.isEmpty()) {
            siblingCache.get(collisionKey).addAll(n2);
        }

        NameIndex filenameCache = this.fileNameCache;
        Set filenameKeys = filenameCache.get(collisionKey);
        List siblingFiles = n2;
        Collection normalizedFilenames = new ArrayList(CollectionUtils.collectionSizeOrDefault(siblingFiles, 10));
        Iterator fe = siblingFiles.iterator();
        while (fe.hasNext()) {
            Object filename = fe.next();
            File aFile = (File) filename;
            String normalizedFilename = aFile.getAbsolutePath().toLowerCase(Locale.US);
            normalizedFilenames.add(normalizedFilename);
        }

        // For example, target /d/a.jpg with /d/A.JPG on disk registers "/d/a.jpg" under its own
        // key, so the next uniqueFile call for that target sees a collision and picks a numbered
        // name.
        filenameKeys.addAll(normalizedFilenames);

        return CollectionUtils.toSet(siblingFiles);
    }

    /**
     * Settles a file that cacheFile placed in the cache, given its cache path. It returns
     * FileNotCachedResult when the path was never recorded and FailedResult when the cached file
     * is gone. It returns SkipByDuplicateResult after deleting a cached file whose length and hash
     * match a sibling, and otherwise SuccessResult2 after moving the file to a unique name at its
     * target.
     */
    public final Preconditions findAndMoveIfCached(File file) {
        File cachedFile = (File) this.originalFiles.get(file.getAbsolutePath());
        if (cachedFile == null) {
            return FileNotCachedResult.INSTANCE;
        }
        boolean fileExists = file.exists();
        if (!fileExists) {
            FailedResult batch = new FailedResult();
            return batch;
        }

        Set candidates = findCandidates(cachedFile);
        // Only feeds stats and never changes the outcome.
        boolean sameSecond = false;
        if (!candidates.isEmpty()) {
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                Object nextObject = it.next();
                File candidate = (File) nextObject;
                long isModifiedInSameSecond = candidate.lastModified();
                long isSameModifiedSecond = file.lastModified();
                boolean sameSecondCandidate = isSameSecond(isModifiedInSameSecond, Long.valueOf(isSameModifiedSecond));
                if (sameSecondCandidate) {
                    sameSecond = true;
                    break;
                }
            }
        }

        // Length is checked first so that hashes are computed only for candidates that could be
        // equal.
        ArrayList sameLengthCandidates = new ArrayList();
        Iterator<File> cs = candidates.iterator();
        while (cs.hasNext()) {
            File sameLengthCandidate = cs.next();
            long targetLength = file.length();
            long sameLengthCandidateLength = sameLengthCandidate.length();
            if (sameLengthCandidateLength == targetLength) {
                sameLengthCandidates.add(sameLengthCandidate);
            }
        }

        Iterator nit = sameLengthCandidates.iterator();
        Object result = null;
        while (nit.hasNext()) {
            Object assistantObject = nit.next();
            File newCandidate = (File) assistantObject;
            Object targetHash = this.fileKeys.getFileHash(newCandidate);
            Object candidateHash = this.fileKeys.getFileHash(file);
            // The first candidate with an equal hash wins, in the order of the set from
            // findCandidates.
            if (StringUtils.areEqual(targetHash, candidateHash)) {
                result = newCandidate;
                break;
            }
        }

        File filteredFile = (File) result;
        if (filteredFile != null) {
            File duplicateFile = filteredFile;
            ((Logger3MessageQueue) logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/FileConflictResolver",
                    "findAndMoveToTargetIfFileCachedV2", 147, "FileConflictResolver.kt"))
                    .log("File %s is duplicated with local files %s", file, duplicateFile);
            IosD2dTargetSideLogger stats = this.stats;
            if (stats != null) {
                // Stats receive the duplicate's byte length and whether any candidate shared its
                // modification second.
                long length = file.length();
                stats.accumulateDuration(length);
                stats.recordOutcome(sameSecond);
            }
            file.delete();
            SkipByDuplicateResult skippedResult = new SkipByDuplicateResult(duplicateFile);
            return skippedResult;
        }
        IosD2dTargetSideLogger examinedStats = this.stats;
        if (examinedStats != null) {
            boolean hasSameSizeButDifferent = sameSecond;
            boolean isNotEmptyAnyway = !sameLengthCandidates.isEmpty();
            // Without a duplicate, stats receive whether a candidate shared the modification
            // second and whether any candidate had the same length.
            examinedStats.recordCounts(hasSameSizeButDifferent, isNotEmptyAnyway);
        }

        File fromFile = file;
        // The target path's key already holds the siblings found above, so a clashing name is
        // numbered instead of reused.
        File destinationFile = uniqueFile(cachedFile);
        ((Logger3MessageQueue) logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/FileConflictResolver",
                "findAndMoveToTargetIfFileCachedV2", 160, "FileConflictResolver.kt"))
                .log("Move cached file from %s to %s", fromFile, destinationFile);
        try {
            // Files.move without options fails if the destination exists, and the IOException is
            // rethrown unchecked.
            Files.move(FileRetargetClass.toPath(fromFile), FileRetargetClass.toPath(destinationFile));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        SuccessResult2 successResult = new SuccessResult2(destinationFile);
        return successResult;
    }

    /**
     * Compares two epoch-millisecond times by whole seconds, truncated through TimeUnit; a null
     * second time never counts as the same second. For example, 1999 and 1000 give 1 and 1, which
     * is true, while 1999 and 2000 give 1 and 2, which is false.
     */
    public static final boolean isSameSecond(long millis1, Long millis2) {
        boolean namesNeedMpSuffix;

        if (millis2 != null) {
            TimeUnit millis = TimeUnit.MILLISECONDS;
            long millis1seconds = millis.toSeconds(millis1);
            TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
            long millis2seconds = timeUnit2.toSeconds(millis2.longValue());
            return millis1seconds == millis2seconds;
        }
        namesNeedMpSuffix = false;
        return namesNeedMpSuffix;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable propagates unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
