/*
 * Reads the home-screen layout plist copied from the source device, counts its button-bar and page
 * entries, and writes an intermediate launcher layout for the target launcher. getTypeId parses
 * the plist, fills buttonBarApps and iconPages, caches the total in itemCount, and can also log
 * the apps listed under "ignored". getItemInfos reports that count together with the plist size.
 * runRestore checks that the file exists, then restoreLauncher turns the two lists into a
 * SetupParams message and writes it to a file. When OEM launcher packages are configured, it also
 * moves the raw plist and writes a JSON app mapping. Because restoreLauncher reads only the fields
 * that getTypeId fills, the count must be computed before the restore runs.
 */
package unnamed;
import com.dd.plist.PropertyListParser;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.JsonWriter;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Restorer for iOS launcher layout
 */
public final class LauncherRestore extends AbstractFlavorHandler {
  public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore");
  /**
   * Button-bar entries as a list of IosLauncherFolder objects, set by getTypeId and read by
   * restoreLauncher.
   */
  public GuavaImmutableList buttonBarApps;
  /**
   * One list of IosLauncherFolder objects per plist page; stays null until a plist with an
   * "iconLists" array is counted.
   */
  public GuavaImmutableList iconPages;
  public Map appMapping;
  /**
   * Cached result of getTypeId; null means not yet computed, and reset sets it back to null.
   */
  private Integer itemCount;
  private static final String SPRINGBOARD_LAYOUTSTATE_FILE = "/SpringBoard/IconState.plist";

  public LauncherRestore(
      Context context,
      File transferFolder,
      IosD2dTargetSideLogger settings) {
    // Registers the layout plist as the only expected path and passes an empty second list.
    super(
        context,
        "ios_launcher",
        transferFolder,
        settings,
        GuavaImmutableList.q(SPRINGBOARD_LAYOUTSTATE_FILE),
        RegularImmutableList.a);
    ((LogBuilder) ((LogBuilder) LOG.c())
        .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore", "<init>", 116,
            "LauncherRestore.java"))
        .y("Expected PList file is %s", SPRINGBOARD_LAYOUTSTATE_FILE);
  }

  /**
   * Adds up the app counts of every folder, so folders holding 3 apps and 1 app give 4.
   */
  public static int countItems(List pages) {
    return Collection$_EL.stream(pages).mapToInt(e -> ((IosLauncherFolder) e).apps.size()).sum();
  }

  /**
   * Turns one plist page into folders: each string becomes a one-app folder, and a dictionary
   * becomes a named folder only when onlyPredefinedFolder is true. Other entry types are ignored.
   * For example, ["a", {displayName:"X", iconLists:[["b","c"]]}] gives [folder(a), folder X(b,c)]
   * when the flag is true and only [folder(a)] when it is false.
   */
  public static GuavaImmutableList collectIconPages(NSArray page, boolean onlyPredefinedFolder) {
    BaseImmutableListBuilder iconPagesBuilder = new BaseImmutableListBuilder(4);
    for (NSObject item : page.getArray()) {
      if (item instanceof NSDictionary) {
        if (onlyPredefinedFolder) {
          // A dict entry is a folder holding its own pages of icons
          NSDictionary dict = (NSDictionary) item;
          IosLauncherFolderBuilder folder = new IosLauncherFolderBuilder((char[]) null);
          NSArray pageArray = (NSArray) dict.get("iconLists");
          IosLauncherFolder builtFolder;
          // A folder without "iconLists" is built with no apps, so the isEmpty check below drops
          // it.
          if (pageArray == null) {
            folder.setApps(RegularImmutableList.a);
            builtFolder = folder.build();
          } else {
            BaseImmutableListBuilder packageBuilder = new BaseImmutableListBuilder(4);
            // A missing or non-string displayName falls back to the empty string.
            String displayName = dict.get("displayName") instanceof NSString
                ? ((NSString) dict.get("displayName")).getContent()
                : "";
            // Flattens all of the folder's own pages into one app list and keeps only string
            // entries.
            for (NSObject pagePlist : pageArray.getArray()) {
              if (pagePlist instanceof NSArray) {
                for (NSObject packagePlist : ((NSArray) pagePlist).getArray()) {
                  if (packagePlist instanceof NSString) {
                    String pack = ((NSString) packagePlist).getContent();
                    if (pack != null) {
                      packageBuilder.h(pack);
                    }
                  }
                }
              }
            }
            folder.displayName = displayName;
            folder.setApps(packageBuilder.g());
            builtFolder = folder.build();
          }
          // Empty folders are never added to the page.
          if (!builtFolder.apps.isEmpty()) {
            iconPagesBuilder.h(builtFolder);
          }
        }
      } else if (item instanceof NSString) {
        IosLauncherFolderBuilder root = new IosLauncherFolderBuilder((char[]) null);
        String pack = ((NSString) item).getContent();
        root.setApps(GuavaImmutableList.q(pack));
        iconPagesBuilder.h(root.build());
      }
    }
    return iconPagesBuilder.g();
  }

  public static boolean isPreAndroidR() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
  }

  /**
   * Returns an empty Optional when the entry or its file is missing or when parsing throws one of
   * the listed exceptions. A parse failure also records failure code 60 for "ios_launcher".
   */
  private Optional readLauncherPlist(PathEntry entry) {
    NSDictionary dict = null;
    try {
      if (entry != null && entry.file != null) {
        dict = (NSDictionary) PropertyListParser.parse(
            entry.file);
      }
    } catch (IOException | NullPointerException | PropertyListFormatException | SAXException | ParserConfigurationException | ParseException e) {
      settings.recordFailure("ios_launcher", 60, 0L);

      ErrorReporter.logException(LOG.d(), "Couldn't parse the plist file.",
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore",
          "getLauncherPlist", '\u00cb', "LauncherRestore.java", e);
    }
    return Optional.ofNullable(dict);
  }

  /**
   * Maps each entry of original through CaseFunction, then keeps those that pass SwitchPredicate
   * for targetAppList, and collects the result into an immutable list.
   */
  public final GuavaImmutableList filterPackages(GuavaImmutableList original,
      List targetAppList) {
    return (GuavaImmutableList) Collection$_EL.stream(original)
        .map(new CaseFunction(this, 5))
        .filter(new SwitchPredicate(targetAppList, 18))
        .collect(CollectCollectors.a);
  }

  @Override
  public final int getTypeId() {
    // Returns the cached count, so the plist is parsed only on the first call after construction
    // or reset.
    if (itemCount != null) {
      return itemCount;
    }

    Optional root = readLauncherPlist(
        getDatabaseFileInfo(
            SPRINGBOARD_LAYOUTSTATE_FILE));

    // This early 0 is not cached, so a later call reads the plist again.
    boolean shouldSkipIndexing =
        MigrateUtil.shouldSkipFullBackupDuringIndexing()
            && root.isEmpty();
    if (shouldSkipIndexing) {
      return 0;
    }
    // Runs only when the plist parsed; the result is the button-bar item count plus the sum of
    // item counts over all pages.
    Optional ret = root.map(r -> {
      NSDictionary rootDict = (NSDictionary) r;
      // Before Android R, the button bar comes from the configured default hotseat apps, not from
      // the plist.
      if (isPreAndroidR()) {
        BaseImmutableListBuilder pages = new BaseImmutableListBuilder(4);
        Iterable$_EL.forEach(HotseatFlags.INSTANCE.get().defaultHotseatApps().values, new SwitchConsumer(pages, 8));
        buttonBarApps = pages.g();
      } else {
        NSArray buttonBar = (NSArray) rootDict.get("buttonBar");
        // Whether button-bar dictionaries become folders depends on the hotseat app-groups config;
        // a missing "buttonBar" gives an empty list.
        buttonBarApps =
            buttonBar == null
                ? RegularImmutableList.a
                : collectIconPages(
                      buttonBar,
                      HotseatAppGroupsHolder.INSTANCE.getConfig().isHotseatWithAppGroupsEnabled());
      }
      int hotseatCount = countItems(buttonBarApps);

      NSArray pages = (NSArray) rootDict.get("iconLists");
      int launcherCount;
      // Without "iconLists", the page count is 0 and iconPages keeps its previous value.
      if (pages == null) {
        launcherCount = 0;
      } else {
        BaseImmutableListBuilder pagesBuilder = new BaseImmutableListBuilder(4);
        for (NSObject pagePlist : pages.getArray()) {
          if (pagePlist instanceof NSArray) {
            // Page dictionaries are always read as folders here, unlike the button bar.
            pagesBuilder.h(collectIconPages((NSArray) pagePlist, true));
          }
        }
        iconPages = pagesBuilder.g();
        launcherCount = Collection$_EL.stream(iconPages).mapToInt(e -> countItems((GuavaImmutableList) e)).sum();
      }
      return hotseatCount + launcherCount;
    });

    // An unreadable plist is cached as 0.
    itemCount = (Integer) ret.orElse(0);

    // Hidden-app logging runs after the count is cached and does not change the returned value.
    if (LauncherFlags.INSTANCE.get().logHiddenApps()) {
      if (root.isPresent()) {
        NSArray ignored = (NSArray) ((NSDictionary) root.get()).get("ignored");
        // root is reused here to hold the list mapped from the "ignored" array; a missing array
        // gives an empty list.
        root =
            Optional.ofNullable(
                ignored == null
                    ? RegularImmutableList.a
                    : (GuavaImmutableList) DesugarArrays.stream(ignored.getArray())
                    .map(new SwitchFunction(13))
                    .collect(CollectCollectors.a));
      }
      GuavaImmutableList hiddenApps = (GuavaImmutableList) root.orElse(RegularImmutableList.a);
      int hiddenCount = hiddenApps.size();
      ((LogBuilder) ((LogBuilder) LOG.c())
          .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore", "getItemCount", 169,
              "LauncherRestore.java"))
          .y("Hidden apps are: %s", HashUtil.join(hiddenApps));
      IosD2dTargetSideLogger logger = this.settings;
      qpn logBuilder = logger.logBuilder;
      logBuilder.s();
      AppConfig log = (AppConfig) logBuilder.b;
      // Sets the bit flag that goes with hiddenAppCount before the count is stored.
      log.bitField1 |= 0x1000;
      log.hiddenAppCount = hiddenCount;
      // Keeps only the hidden apps that pass CasePredicate; those are logged and appended to
      // hiddenTransferableApps.
      GuavaImmutableList apps =
          (GuavaImmutableList) Collection$_EL.stream(hiddenApps).filter(new CasePredicate(16)).collect(CollectCollectors.a);
      if (!apps.isEmpty()) {
        ((LogBuilder) ((LogBuilder) LOG.c())
            .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore", "getItemCount",
                179, "LauncherRestore.java"))
            .y("Hidden transferable apps: %s", HashUtil.join(apps));
        qpn transferableBuilder = logger.logBuilder;
        transferableBuilder.s();
        AppConfig transferableLog = (AppConfig) transferableBuilder.b;
        ShortNameProtobufList transferableApps = transferableLog.hiddenTransferableApps;
        if (!transferableApps.c()) {
          transferableLog.hiddenTransferableApps = qpt.H(transferableApps);
        }
        AbstractMessageLite.f(apps, transferableLog.hiddenTransferableApps);
      }
    }
    return itemCount;
  }

  @Override
  public final List getItemInfos() {
    // May trigger plist parsing, because getTypeId fills the cache on its first call.
    int count = getTypeId();
    GuavaImmutableList infos;
    // A zero count yields no item info at all, not an entry with a count of 0.
    if (count == 0) {
      infos = RegularImmutableList.a;
    } else {
      // Builds a single ItemInfo holding the flavor, the plist size (0 when the entry is absent)
      // and the item count, with bits 1, 2 and 4 marking each field.
      qpn builder = ItemInfo.DEFAULT_INSTANCE.p();
      String currentFlavor = this.flavor;
      builder.s();
      ItemInfo flavorInfo = (ItemInfo) builder.b;
      flavorInfo.bitField0 |= 1;
      flavorInfo.flavor = currentFlavor;
      PathEntry entry = getDatabaseFileInfo(SPRINGBOARD_LAYOUTSTATE_FILE);
      long size = entry != null ? entry.size : 0L;
      builder.s();
      ItemInfo sizeInfo = (ItemInfo) builder.b;
      sizeInfo.bitField0 |= 2;
      sizeInfo.fileSize = size;
      builder.s();
      ItemInfo countInfo = (ItemInfo) builder.b;
      countInfo.bitField0 |= 4;
      countInfo.itemCount = count;
      infos = GuavaImmutableList.q((ItemInfo) builder.p());
    }
    return infos;
  }

  @Override
  public final void reset() {
    super.reset();
    // Clearing the cache makes the next getTypeId re-read the plist.
    itemCount = null;
  }

  @Override
  public final void runRestore() {
    // A missing plist records failure code 99; a write or directory failure below records 71.
    if (!hasDatabaseInfo(SPRINGBOARD_LAYOUTSTATE_FILE)) {
      ((LogBuilder) ((LogBuilder) LOG.d())
          .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore", "restore", 326,
              "LauncherRestore.java"))
          .v("No launcher plist file found.");
      settings.recordFailure("ios_launcher", 99, 0L);
      return;
    }
    try {
      if (!restoreLauncher()) {
        settings.recordFailure("ios_launcher", 71, 0L);
        return;
      }
    } catch (IOException e) {
      ErrorReporter.logException(LOG.d(), "Couldn't write the layout proto data to a file.",
          "com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore",
          "restoreLauncher", '\u017b', "LauncherRestore.java", e);
      settings.recordFailure("ios_launcher", 71, 0L);
      return;
    }
    // On success, records the plist size under this handler's flavor.
    settings
        .recordSuccess(
            flavor,
            getDatabaseFileInfo(
                SPRINGBOARD_LAYOUTSTATE_FILE).size);
  }

  /** Returns false when the target directory can't be created. */
  private boolean restoreLauncher() throws IOException {
    Context appContext = context;
    // Output goes to migrate_preserved_files under the app's files directory; the method returns
    // false only when that directory can't be created.
    File target = new File(appContext.getFilesDir(), "migrate_preserved_files");
    if (!target.isDirectory() && !target.mkdirs()) {
      ((LogBuilder) ((LogBuilder) LOG.d())
          .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore",
              "restoreLauncherLayout", 549, "LauncherRestore.java"))
          .y("Can't create the directory %s", target.getAbsolutePath());
      return false;
    }

    // Points the secure setting "launcher3.layout.provider" at the content provider authority
    // given here before the layout file is written.
    Settings.Secure.putString(
        appContext.getContentResolver(),
        "launcher3.layout.provider",
        "com.google.android.apps.pixelmigrate.provider");

    // try-with-resources closes the layout file even when building or writing the message throws.
    try (FileOutputStream file = new FileOutputStream(
        new File(target, "intermediate_launcher_layout"))) {
      qpt defaultParams = SetupParams.DEFAULT_INSTANCE;
      qpn model = defaultParams.p();
      qpn root = SetupDocumentGroup.DEFAULT_INSTANCE.p();
      List packages = new ArrayList();
      // Maps each button-bar folder into the root group with mode 0 and collects into packages.
      Iterable$_EL.forEach(this.buttonBarApps, new MappedItemConsumer(this, packages, root, 0));
      SetupDocumentGroup appSettings = (SetupDocumentGroup) root.p();
      model.s();
      SetupParams params = (SetupParams) model.b;
      params.group = appSettings;
      params.bitField0 |= 1;
      qpn rest = defaultParams.p();
      // Flattens values taken from the button-bar group's documents; this list goes to every page
      // mapping below.
      List unbundledApps = (List) Collection$_EL.stream(appSettings.documents)
          .map(new SwitchFunction(6))
          .flatMap(new SwitchFunction(7))
          .collect(Collectors.toList());
      // A null iconPages, when no "iconLists" was found, produces a layout with no pages.
      GuavaImmutableList pages = this.iconPages != null ? this.iconPages : RegularImmutableList.a;

      // Each page becomes one DocumentGroupList, appended to rest's entries in page order.
      for (int i = 0, n = pages.size(); i < n; ++i) {
        GuavaImmutableList page = (GuavaImmutableList) pages.get(i);
        qpn group = DocumentGroupList.DEFAULT_INSTANCE.p();
        Iterable$_EL.forEach(
            page,
            new MappedItemConsumer(
                this,
                unbundledApps,
                group,
                1));
        rest.s();
        SetupParams restParams = (SetupParams) rest.b;
        DocumentGroupList groupList = (DocumentGroupList) group.p();
        ShortNameProtobufList entries = restParams.entries;
        if (!entries.c()) {
          restParams.entries = qpt.H(entries);
        }
        restParams.entries.add(groupList);
      }

      // Passes rest, which holds only the page entries, into the model that already holds the
      // button-bar group.
      model.x((SetupParams) rest.p());
      Optional deviceLabel = D2dMigrateState.findInstance();
      if (deviceLabel.isPresent()) {
        deviceLabel = Optional.ofNullable(((D2dMigrateState) deviceLabel.get()).getDeviceLabel());
      }
      // An empty device label is treated the same as no label.
      if (deviceLabel.isPresent() && TextUtils.isEmpty((String) deviceLabel.get())) {
        deviceLabel = Optional.empty();
      }
      if (deviceLabel.isPresent()) {
        String label = (String) deviceLabel.get();
        // Each mapping entry has the form "<device label> : <replacement label>"
        for (String str : (Iterable<String>) LauncherFlags.deviceLabelMappings().values) {
          List values = Splitter.d(" : ").i(str);
          if (values.size() == 2 && ((String) values.get(0)).equals(label)) {
            label = (String) values.get(1);
            break;
          }
        }
        deviceLabel = Optional.ofNullable(label);
      }
      // The label field and its bit 2 are set only when a non-empty label remains.
      if (deviceLabel.isPresent()) {
        String label = (String) deviceLabel.get();
        model.s();
        SetupParams labelParams = (SetupParams) model.b;
        labelParams.bitField0 |= 2;
        labelParams.label = label;
      }
      ((SetupParams) model.p()).k(file);
    }
    // The raw layout and the app mapping are exported only when at least one OEM launcher package
    // is configured.
    boolean supportOemLauncher = LauncherFlags.oemLauncherPackages().values.size() > 0;
    ((LogBuilder) ((LogBuilder) LOG.c())
        .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore",
            "restoreLauncher", 370, "LauncherRestore.java"))
        .y("supportOemLauncher = %b", supportOemLauncher);

    if (supportOemLauncher) {
      File publicQTbDir =
          new File(this.context.getFilesDir(), "public");
      publicQTbDir.mkdirs();

      File dataFile =
          getDatabaseFileInfo(
              SPRINGBOARD_LAYOUTSTATE_FILE)
              .file;
      File dest = new File(publicQTbDir, "/ios_raw_layout");
      ((LogBuilder) ((LogBuilder) LOG.c())
          .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/LauncherRestore",
              "restoreIosRawLayout", 570, "LauncherRestore.java"))
          .J("Move %s to target folder %s", dataFile, dest);
      // Moves the raw plist into the "public" folder as ios_raw_layout.
      MigrateUtil.moveFile(dataFile, dest);

      // Writes a UTF-8 JSON array with one {bundleId, packageName} object per key of the restore
      // map; with no migrate state, the array is empty.
      JsonWriter appMap =
          new JsonWriter(
              new BufferedWriter(
                  new OutputStreamWriter(
                      new FileOutputStream(new File(publicQTbDir, "/ios_to_android_app_mapping")),
                      StandardCharsets.UTF_8)));
      try {
      Optional state = D2dMigrateState.findInstance();
      // The default from RegularImmutableMap.b is used when there is no migrate state or it has no app items.
      GuavaImmutableMap appItems = (state.isPresent()
          ? Optional.ofNullable(((D2dMigrateState) state.get()).getRestoreMap())
          : state)
          .orElse(RegularImmutableMap.b);
      appMap.beginArray();
      Iterator iterator = appItems.keySet().iterator();
      while (iterator.hasNext()) {
        AppDetails appItem = (AppDetails) iterator.next();
        appMap.beginObject();
        appMap.name("bundleId").value(appItem.bundleId);
        appMap.name("packageName").value(appItem.packageName);
        appMap.endObject();
      }
      appMap.endArray();
      } finally {
        // The finally block closes the writer even when writing the JSON fails.
        StreamUtils.closeQuietly(appMap);
      }
    }
    // Reaching this point means the layout file was written; exceptions while writing propagate to
    // runRestore.
    return true;
  }
}
