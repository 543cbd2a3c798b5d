/*
 * Checks a migrated app's data folder against its metadata, lists the folder's files, and sends
 * the result as a logged event. Each package's files live under
 * filesDir/migrate.ios.appdata/<package>. getAppDirectory builds that path, and childOrNull keeps
 * every relative path the other methods take inside it. getAppState is the main flow: it schedules
 * a delayed cleaner job, reads metadata.json through computeFileHash, and counts files with buildStats
 * and getFileInDirectory. It then deletes files whose size disagrees, decides SUCCESS, PARTIAL or FAIL,
 * and ends in reportStats. The remaining methods create, resolve, delete or list files inside the
 * same folder.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.ios.appdatacleaner.AppDataCleaner;
import kotlin.sequences.FilteringSequence;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The default implementation of the appdata helper.
 */
public final class AppDataHelperImpl implements AppDataStorage {

  /**
   * Base directory holding the migrate.ios.appdata folder for every package.
   */
  private final File filesDir;
  private final WorkScheduler scheduler;
  /**
   * Reporter whose event sink receives the serialized report built in reportStats.
   */
  private final EventReporter storage;

  public AppDataHelperImpl(File filesDir, WorkScheduler scheduler, EventReporter storage) {
    this.filesDir = filesDir;
    this.scheduler = scheduler;
    this.storage = storage;
  }

  /**
   * Runs the whole check for one package and returns how complete its data is. The report result
   * is 3 with FAIL when metadata can't be read or a required file is absent, and the package
   * folder is then deleted. It is 1 with SUCCESS when every listed file is present, and 2 with
   * PARTIAL when at least one optional file is missing. Every return goes through reportStats, so
   * one event is sent per completed call. A non-numeric size makes Long.parseLong throw
   * NumberFormatException, which is not caught here.
   */
  @Override
  public PrepareStatus getAppState(String appDataPkg, String sessionId) {
    BaseLogger logger = LOGGER;
    logger.atInfo()
        .withInjectedLogSite(LogSites.injectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
            "processAppData",
            49,
            "AppDataHelperImpl.kt"))
        .log("processAppData(%s)", appDataPkg);

    ProtoBuilder builder = AppDataReport.DEFAULT_INSTANCE.createBuilder();
    // Before each write to the report, copyOnWrite runs when isBuilt is set, so a message already
    // returned by build() is not changed. The same guard precedes every later write in this
    // method.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AppDataReport report = (AppDataReport) builder.instance;
    // Bit 1 marks packageName as set. Later writes set bit 8 for the version, bits 2 and 4 for the
    // required and optional stats, and bit 16 for the result.
    report.bitField0 = 1 | report.bitField0;
    report.packageName = appDataPkg;

    // The cleaner job is enqueued before the metadata is read, so it is scheduled even when this
    // call ends in FAIL.
    if (MiscFlagsHolder.INSTANCE.get().isAppDataCleanerEnabled()) {
      long cleanerExpiration = MiscFlagsHolder.INSTANCE.get().appDataCleanerDelayDays();
      logger.atInfo()
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "scheduleFileCleaner",
              181,
              "AppDataHelperImpl.kt"))
          .log(appDataPkg, cleanerExpiration);

      OneTimeWorkBuilder cleaner =
          new OneTimeWorkBuilder(AppDataCleaner.class);
      // The delay is configured in days and stored in milliseconds, so 7 days gives 604800000 ms.
      // The check below throws when now plus that delay would pass Long.MAX_VALUE, before any work
      // is queued.
      cleaner.workSpec.initialDelay = TimeUnit.DAYS.toMillis(cleanerExpiration);
      if (Long.MAX_VALUE - System.currentTimeMillis() <= cleaner.workSpec.initialDelay) {
        throw new IllegalArgumentException("The given initial delay is too large and will cause an"
            + " overflow!");
      }
      Map map = new HashMap();
      // The worker receives the package name under "app", the key AppDataCleaner reads before it
      // deletes the package folder through deleteApp.
      map.put("app", appDataPkg);
      androidx.work.Data input = ThemeUtils.toWorkData(map);
      cleaner.workSpec.input = input;
      androidx.work.WorkRequest build = cleaner.build();
      // The single request is enqueued through a WorkChain named cleaner.<package>. The scheduler
      // must be a WorkSchedulerImpl, or the cast throws ClassCastException.
      String tag = "cleaner." + appDataPkg;
      WorkScheduler workManager = scheduler;
      List workRequest = Collections.singletonList(build);
      new WorkChain(
          (WorkSchedulerImpl) workManager,
          tag,
          1,
          workRequest)
          .enqueue();
    }

    Metadata fileSet = computeFileHash(getAppDirectory(appDataPkg));

    // Missing or unreadable metadata deletes the whole package folder and records result 3.
    if (fileSet == null) {
      logger.atWarning().withInjectedLogSite(LogSites.injectedLogSite(
          "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
          "processAppData",
          59,
          "AppDataHelperImpl.kt"))
          .log("(%s): Metadata is null", appDataPkg);

      deleteApp(appDataPkg);

      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      report = (AppDataReport) builder.instance;
      int type = 3;
      report.result = type;
      report.bitField0 |= 16;

      reportStats(builder);
      return PrepareStatus.FAIL;
    }
    int version = fileSet.version;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    report = (AppDataReport) builder.instance;
    report.bitField0 |= 8;
    report.metadataVersion = version;

    // Stats are counted before any mismatched file is deleted, so mismatchedCount reflects the
    // folder as it was received.
    ProtoBuilder reqStats = buildStats(appDataPkg, fileSet.requiredFiles);

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    report = (AppDataReport) builder.instance;
    FileCountStats prepared = (FileCountStats) reqStats.build();
    report.requiredFileStats = prepared;
    report.bitField0 |= 2;

    ProtoBuilder optStats = buildStats(appDataPkg, fileSet.optionalFiles);

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    report = (AppDataReport) builder.instance;
    prepared = (FileCountStats) optStats.build();
    report.optionalFileStats = prepared;
    report.bitField0 |= 4;
    List<FileSpec> requiredFiles = fileSet.requiredFiles;
    Collection<FileSpec> optionalFiles = fileSet.optionalFiles;

    // Required and optional specs are merged, and only specs that carry a size take part in the
    // size check below.
    ArrayList<FileSpec> collection = new ArrayList<>(requiredFiles.size() + optionalFiles.size());
    collection.addAll(requiredFiles);
    collection.addAll(optionalFiles);
    ArrayList<FileSpec> list2 = new ArrayList<>();
    for (FileSpec element : collection) {
      if (element.size != null) {
        list2.add(element);
      }
    }
    // Files whose size differs from the metadata are deleted.
    for (FileSpec normalized : list2) {
      File file = getFileInDirectory(appDataPkg, normalized.path);
      // A spec whose file is missing, outside the folder or not a regular file is skipped here;
      // the missing-file checks come later. A spec with size "100" whose file is 90 bytes falls
      // through, and that file is deleted.
      if (file == null
          || (normalized.size != null
              && file.length() == Long.parseLong(normalized.size))) {
        continue;
      }
      ((LogApi) LOGGER.atWarning())
          .every(100)
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "processAppData",
              78,
              "AppDataHelperImpl.kt"))
          .log(appDataPkg, normalized.path, file.length(), normalized.size);
      // Deletion happens before the required-file loop. A required file of the wrong size is
      // therefore found missing there, and the call returns FAIL.
      FilesKt.deleteRecursively(file);
    }
    // The first absent required file ends the call with FAIL, after deleting the package folder
    // and recording result 3.
    for (FileSpec raw : fileSet.requiredFiles) {

      File file = getFileInDirectory(appDataPkg, raw.path);
      if (file != null) {
        continue;
      }
      ((LogApi) LOGGER.atWarning())
          .every(10)
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "processAppData",
              87,
              "AppDataHelperImpl.kt"))
          .log("(%s): Required File=%s is null", appDataPkg, raw.path);

      deleteApp(appDataPkg);

      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      report = (AppDataReport) builder.instance;
      int type = 3;
      report.result = type;
      report.bitField0 |= 16;

      reportStats(builder);
      return PrepareStatus.FAIL;
    }

    // Every required file exists at this point, so the result starts at 1 with SUCCESS, and the
    // loop below can only lower it.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    report = (AppDataReport) builder.instance;
    int type = 1;
    report.result = type;
    report.bitField0 |= 16;

    PrepareStatus status = PrepareStatus.SUCCESS;
    // Each missing optional file is logged and sets result 2 with PARTIAL. The loop keeps going,
    // so all missing files are logged, but the outcome stays PARTIAL.
    for (FileSpec raw : fileSet.optionalFiles) {

      File file = getFileInDirectory(appDataPkg, raw.path);
      if (file != null) {
        continue;
      }
      ((LogApi) LOGGER.atInfo())
          .every(100)
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "processAppData",
              100,
              "AppDataHelperImpl.kt"))
          .log("(%s): Optional File=%s is null", appDataPkg, raw.path);

      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      report = (AppDataReport) builder.instance;
      type = 2;
      report.result = type;
      report.bitField0 |= 16;
      status = PrepareStatus.PARTIAL;
    }

    reportStats(builder);
    return status;
  }

  /**
   * Counts, for one list of specs, how many there are and how many resolve to a regular file
   * inside the package folder. Of those existing files, it also counts how many have a size that
   * differs from their length; a null size counts as existing but never as mismatched. For
   * example, take three specs: one file absent, one with size "10" but 12 bytes long, one with no
   * size. They give total 3, existing 2 and mismatched 1. The builder is returned unbuilt.
   */
  private final ProtoBuilder buildStats(String appDataPkg, List<FileSpec> list) {
    long fileCount = list.size();
    long existingFileCount = 0;
    long modifiedFileCount = 0;
    for (FileSpec spec : list) {
      File file = getFileInDirectory(appDataPkg, spec.path);
      if (file != null) {
        existingFileCount += 1;
        if (spec.size != null) {
          long length = file.length();
          String size = spec.size;
          if (size != null && length == Long.parseLong(size)) {
            continue;
          }
          modifiedFileCount += 1;
        }
      }
    }
    ProtoBuilder builder = FileCountStats.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    FileCountStats stats = (FileCountStats) builder.instance;
    stats.bitField0 |= 1;
    stats.totalCount = fileCount;
    stats.bitField0 |= 2;
    stats.existingCount = existingFileCount;
    stats.bitField0 |= 4;
    stats.mismatchedCount = modifiedFileCount;
    return builder;
  }

  /**
   * Reads <package folder>/migration/metadata.json as UTF-8 and parses it into a Metadata, or
   * returns null. The keys version, androidPackages, optionalFiles and requiredFiles are all
   * required, because getInt and getJSONArray throw when one is absent. Any throwable during
   * reading or parsing is caught, logged with its cause and turned into null, the same as a
   * missing file.
   */
  @Override
  public Metadata computeFileHash(File appDataDir) {
    File filesFile = appDataDir;
    File metaFile = new File(filesFile, "migration/metadata.json");
    if (!metaFile.isFile()) {
      LOGGER.atWarning()
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "getMetadataOrNull",
              168,
              "AppDataHelperImpl.kt"))
          .log("Metadata for %s does not exist", appDataDir);
      return null;
    }
    Object metadata;
    try {
      Charset charset = Charsets.UTF_8;
      FileInputStream input = new FileInputStream(metaFile);
      Reader inputs = new InputStreamReader(input, charset);

      String text;
      try {
        StringWriter stringWriter = new StringWriter();
        char[] arr = new char[8192];
        // Copies up to 8192 chars per read until read returns -1. The reader is then closed
        // through closeFinally on both the normal and the failing path.
        for (int i = inputs.read(arr); i >= 0; i = inputs.read(arr)) {
          stringWriter.write(arr, 0, i);
        }
        text = stringWriter.toString();
      } catch (Throwable t) {
        CloseableKt.closeFinally(inputs, t);
        throw t;
      }
      CloseableKt.closeFinally(inputs, null);

      JSONObject jsonObject = new JSONObject(text);
      int version = jsonObject.getInt("version");
      JSONArray apps = jsonObject.getJSONArray("androidPackages");
      IntRange appRange = LangUtils.indices(apps.length());
      int capacity = CollectionUtils.sizeOrDefault(appRange);
      ArrayList<AndroidPackage> list = new ArrayList<>(capacity);
      IntIterator iterator = appRange.iterator();
      while (iterator.hasNext()) {
        int idx = iterator.nextInt();
        JSONObject app = apps.getJSONObject(idx);
        String str = app.getString("name");
        JSONArray sigs = app.getJSONArray("signatures");
        IntRange sigRange = LangUtils.indices(sigs.length());
        int capacity2 = CollectionUtils.sizeOrDefault(sigRange);
        ArrayList<String> signatures = new ArrayList<>(capacity2);
        IntIterator iterator2 = sigRange.iterator();
        // Signatures are read by index, so the list keeps the JSON array order.
        while (iterator2.hasNext()) {
          int idx2 = iterator2.nextInt();
          signatures.add(app.getJSONArray("signatures").getString(idx2));
        }
        list.add(new AndroidPackage(str, signatures));
      }

      JSONArray optFiles = jsonObject.getJSONArray("optionalFiles");
      IntRange optRange = LangUtils.indices(optFiles.length());
      int capacity3 = CollectionUtils.sizeOrDefault(optRange);
      ArrayList<FileSpec> optionalList = new ArrayList<>(capacity3);
      IntIterator it3 = optRange.iterator();
      while (it3.hasNext()) {
        int idx = it3.nextInt();
        JSONObject entry = optFiles.getJSONObject(idx);
        String str = entry.getString("path");
        // A size that is absent or JSON null becomes a null size, which turns off the size check
        // for that file.
        String str2 = entry.isNull("size") ? null
            : entry.getString("size");
        optionalList.add(new FileSpec(str, str2));
      }

      JSONArray reqFiles = jsonObject.getJSONArray("requiredFiles");
      IntRange reqRange = LangUtils.indices(reqFiles.length());
      int capacity4 = CollectionUtils.sizeOrDefault(reqRange);
      ArrayList<FileSpec> requiredList =
          new ArrayList<>(capacity4);
      IntIterator it5 = reqRange.iterator();
      while (it5.hasNext()) {
        int idx = it5.nextInt();
        JSONObject entry = reqFiles.getJSONObject(idx);
        String str = entry.getString("path");
        String str2 = entry.isNull("size") ? null
            : entry.getString("size");
        requiredList.add(new FileSpec(str, str2));
      }

      // The optional and required lists keep the order of their JSON arrays.
      metadata = new Metadata(version, list, optionalList, requiredList);
    } catch (Throwable t) {
      metadata = ResultKt.createFailure(t);
    }
    Throwable error = Failures.exceptionOrNull(metadata);
    if (error != null) {
      ((LogApi) LOGGER.atWarning()).withCause(error)
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "getMetadataOrNull",
              172,
              "AppDataHelperImpl.kt"))
          .log();
    }
    return (Metadata) (metadata instanceof kotlin.Result.Failure ? null : metadata);
  }

  /**
   * Writes filesList.json at the top of the package folder and returns that file. It returns null
   * when the folder is not a directory or anything fails while writing. The entries come from
   * walking the folder, mapping and filtering them, then mapping each through a RelativeFileMapper
   * built on the folder. The written form is {"files":[{"path":…,"size":…}]}.
   */
  @Override
  public File getMetadataFile(String appDataPkg) {
    BaseLogger logger = LOGGER;
    logger.atInfo()
        .withInjectedLogSite(LogSites.injectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
            "getFilesListFileOrNull",
            112,
            "AppDataHelperImpl.kt"))
        .log("getFilesListFileOrNull(%s)", appDataPkg);
    File rootFile = getAppDirectory(appDataPkg);
    if (!rootFile.isDirectory()) {
      return null;
    }
    FileTreeWalk it = FilesKt.walkTopDown(rootFile);

    ByteHexOrFileMapper mapper = ByteHexOrFileMapper.fileChecker;
    MappedSequence map = new MappedSequence(it, mapper, 1);
    EntryFilter checker = new EntryFilter(1);
    FilteringSequence filter = new FilteringSequence(map, true, checker);
    RelativeFileMapper rel = new RelativeFileMapper(rootFile);

    List fileList = SequencesKt.toList(new MappedSequence(filter, rel));

    FilesList fileModel = new FilesList(fileList);
    Object result;
    try {
      File filesList = new File(rootFile, "filesList.json");
      result = filesList;

      File parent = filesList.getParentFile();
      parent.mkdirs();
      // createNewFile leaves an existing list in place. The FileOutputStream below truncates it,
      // so an older list is fully replaced.
      filesList.createNewFile();
      JSONArray files = new JSONArray();
      for (FileEntry entry : fileModel.files) {
        JSONObject object = new JSONObject();
        object.put("path", entry.path);
        object.put("size", entry.size);
        files.put(object);
      }
      JSONObject obj = new JSONObject();
      obj.put("files", files);
      String value = obj.toString();

      // JSONObject escapes '/' as "\/"; write plain slashes instead.
      String unescape = "\\/";
      int startIndex = 0;
      // Copies the text between matches and writes a single slash for each two-character match,
      // moving startIndex past it. For example, a\/b\/c becomes a/b/c, and the text after the last
      // match is appended once the loop ends.
      int index = StringsKt.indexOf(value, unescape, 0, false);
      if (index >= 0) {
        int lastIndex = value.length() - 1;
        if (lastIndex < 0) throw new OutOfMemoryError();
        StringBuilder builder = new StringBuilder(lastIndex);
        do {
          builder = builder.append(value, startIndex, index).append("/");
          startIndex = index + 2;
          if (index >= value.length()) {
            break;
          }
          index = StringsKt.indexOf(value, unescape, startIndex, false);
        } while (index > 0);
        value = builder.append(value, startIndex, value.length()).toString();
      }
      Charset charset = Charsets.UTF_8;
      // Written as UTF-8 bytes with no trailing newline.
      byte[] bytes = value.getBytes(charset);
      FileOutputStream fos = new FileOutputStream(filesList);
      try {
        fos.write(bytes);
      } catch (Throwable t) {
        CloseableKt.closeFinally(fos, t);
        throw t;
      }
      CloseableKt.closeFinally(fos, null);
    } catch (Throwable t) {
      result = ResultKt.createFailure(t);
    }
    Throwable error = Failures.exceptionOrNull(result);
    if (error != null) {
      ((LogApi) LOGGER.atWarning())
          .withCause(error)
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "getFilesListFileOrNull",
              139,
              "AppDataHelperImpl.kt"))
          .log();
    }
    return (File) (!(result instanceof kotlin.Result.Failure) ? result : null);
  }

  /**
   * Only builds filesDir/migrate.ios.appdata/<package> and does not touch the disk, so the folder
   * may not exist.
   */
  @Override
  public File getAppDirectory(String appDataPkg) {
    return new File(this.filesDir,
        "migrate.ios.appdata/" + appDataPkg);
  }

  /**
   * Returns the file only when the path stays inside the package folder and names an existing
   * regular file. Directories and missing paths give null, which getAppState and buildStats treat
   * as absent.
   */
  @Override
  public File getFileInDirectory(String appDataPkg, String path) {
    File file = childOrNull(this.getAppDirectory(appDataPkg), path);
    return file != null && file.isFile() ? file : null;
  }

  /**
   * Deletes the file or folder at the given path inside the package folder, and does nothing when
   * the path leads outside it.
   */
  @Override
  public void renameApp(String appDataPkg, String path) {
    File file = childOrNull(getAppDirectory(appDataPkg), path);
    if (file == null) {
      return;
    }

    FilesKt.deleteRecursively(file);
  }

  /**
   * Returns base/path when its canonical form is the base itself or lies under it, else null.
   * Appending the separator keeps a sibling such as /data/root2 from passing as inside /data/root.
   * Canonical paths resolve "..", so "sub/../x" is accepted while "../x" is rejected. An
   * IOException from canonicalization also gives null.
   */
  private static File childOrNull(File base, String path) {
    File file = new File(base, path);
    try {
      String basePath = base.getCanonicalPath();
      String filePath = file.getCanonicalPath();
      if (filePath.equals(basePath) || filePath.startsWith(basePath + File.separator)) {
        return file;
      }
    } catch (IOException e) {
      return null;
    }
    return null;
  }

  /**
   * Deletes the whole package folder. The package name is checked against the migrate.ios.appdata
   * folder first, so a name leading outside it deletes nothing.
   */
  @Override
  public void deleteApp(String appDataPkg) {
    LOGGER.atInfo()
        .withInjectedLogSite(LogSites.injectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
            "deleteFiles",
            158,
            "AppDataHelperImpl.kt"))
        .log("deleteFiles(%s)", appDataPkg);
    File rootFile = childOrNull(new File(this.filesDir, "migrate.ios.appdata"), appDataPkg);
    if (rootFile == null) {
      return;
    }
    FilesKt.deleteRecursively(rootFile);
  }

  /**
   * Prepares an empty file at the given path inside the package folder, creating missing parent
   * folders and replacing any file already there. A path outside the folder is raised as an
   * IOException, so it is logged and returns null like any other failure.
   */
  @Override
  public File getTempFile(String appDataPkg, String relativePath) {
    File file = childOrNull(
        getAppDirectory(appDataPkg), relativePath);
    Object result = file;
    try {
      if (file == null) {
        throw new IOException("Path is outside the app data folder: " + relativePath);
      }
      File parent = file.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      // The delete is needed because createNewFile does nothing when the file already exists.
      file.delete();
      file.createNewFile();
    } catch (Throwable t) {
      result = ResultKt.createFailure(t);
    }
    Throwable error = Failures.exceptionOrNull(result);
    if (error != null) {
      ((LogApi) LOGGER.atWarning())
          .withCause(error)
          .withInjectedLogSite(LogSites.injectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/appdatahelper/AppDataHelperImpl",
              "getWriteFileOrNull",
              44,
              "AppDataHelperImpl.kt"))
          .log();
    }
    return (File) (result instanceof kotlin.Result.Failure ? null : result);
  }

  /**
   * Returns the configured data path for one fixed package id, and an empty string for every other
   * package.
   */
  @Override
  public String getDirectoryName(String appDataPkg) {

    String target = "net.whatsapp.WhatsApp";

    return LangUtils.areEqual(appDataPkg, target)
        ? MiscFlagsHolder.INSTANCE.get().whatsAppDataPath()
        : "";
  }

  /**
   * The newer helper's per-file result; this version of the helper keeps none (it reports
   * FileCountStats through reportStats), and no file shows how the result is made.
   */
  @Override
  public ProcessAppDataResult getProcessResult() {
    throw new UnsupportedOperationException("getProcessResult");
  }

  /**
   * Builds the report and wraps it in an AppDataLogEvent with bit 64 set. It then serializes the
   * event to bytes and hands the payload to the event sink with event code 10, logged
   * asynchronously. Because it calls build() on the report builder, it is the last step before
   * each return in getAppState.
   */
  private final void reportStats(ProtoBuilder builder) {
    ProtoBuilder builder2 = AppDataLogEvent.DEFAULT_INSTANCE.createBuilder();

    AppDataReport build = (AppDataReport) builder.build();
    if (builder2.isBuilt) {
      builder2.copyOnWrite();
      builder2.isBuilt = false;
    }
    AppDataLogEvent report = (AppDataLogEvent) builder2.instance;
    report.appDataReport = build;
    report.bitField0 |= 64;

    EventReporter storage = this.storage;
    ProtoMessage build2 = (ProtoMessage) builder2.build();

    ProtoMessage2 message = (AppDataLogEvent) build2;
    byte[] payload = message.toByteArray();
    LogEventBuilder publisher = storage.eventSink.create(payload);

    publisher.setEventCode(10);
    publisher.log();
  }

  /**
   * Logger shared by every method in the class.
   */
  private static final AppLogger LOGGER = AppLogger.forEnclosingClass();
}
