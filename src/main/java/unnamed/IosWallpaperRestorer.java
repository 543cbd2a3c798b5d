/*
 * Chooses how iOS wallpapers are restored and then answers, for each backup file, whether the
 * chosen method handles it. The constructor builds both a pre-iOS-16 and an iOS-16-and-later
 * helper; setUp, given the backup entries map and a list, picks one once and stores a
 * WallpaperDecoder in restoreHelper. On iOS 16 and later it finds the selected lock-screen poster
 * id in a database or config files, derives the linked home-screen id, and maps each wallpaper
 * image path to a FlagKey and its config entry. If the resulting reader reports fullCanvas, the
 * pre-16 method is used instead. shouldRestore must follow setUp, since before it every path is
 * rejected.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import j$.io.FileRetargetClass;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class IosWallpaperRestorer {
  private static final Logger3 LOGGER = Logger3.forClassName(
      "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosWallpaperHelperImpl");
  public final RestoreHelper ios16Helper;
  public final RestoreHelper pre16Helper;
  /**
   * Null until setUp runs; setUp does nothing once it is set, so the choice is made only once per
   * instance.
   */
  public WallpaperDecoder restoreHelper;

  /**
   * Both helpers are built up front from the same context, logger and string, so setUp can fall
   * back to the pre-16 helper even on the iOS 16 path.
   */
  public IosWallpaperRestorer(Context context, IosD2dTargetSideLogger logger, String str) {
    IosPre16WallpaperHelper iosPre16WallpaperHelper = new IosPre16WallpaperHelper(
        context, logger, str);
    Ios16AboveWallpaperHelper ios16AboveWallpaperHelper = new Ios16AboveWallpaperHelper(
        context, logger, str);
    this.pre16Helper = iosPre16WallpaperHelper;
    this.ios16Helper = ios16AboveWallpaperHelper;
  }

  public final void setUp(Map map, List list) {
    if (restoreHelper == null) {
      // Versions below iOS 16 go straight to the pre-16 helper, which reports home and lock
      // transferability as the pair's first and second values.
      if (!IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_16)) {
        ((LogBuilder) LOGGER.atInfo().withLogSite(
            "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosWallpaperHelperImpl",
            "setUpWallpaperHelper", 59, "IosWallpaperHelperImpl.kt"))
            .log("Restore wallpaper using IosPre16Wallpaper.RestoreHelper");
        IosPre16WallpaperHelper iosPre16WallpaperHelper = (IosPre16WallpaperHelper) pre16Helper;
        Pair determineWhichBackgroundsAreTransferable = iosPre16WallpaperHelper
            .determineWhichBackgroundsAreTransferable(map);
        boolean booleanValue = ((Boolean) determineWhichBackgroundsAreTransferable.first)
            .booleanValue();
        boolean booleanValue2 = ((Boolean) determineWhichBackgroundsAreTransferable.second)
            .booleanValue();
        WallpaperStatus wallpaperStatus = new WallpaperStatus(booleanValue, booleanValue2);
        boolean restoreTogether = false;
        // Restore together only when the list holds exactly one item and both backgrounds are
        // transferable; for example size 1 with home true and lock false gives false, as does size
        // 2 with both true.
        if (list.size() == 1 && wallpaperStatus.homeBackgroundTransferable
            && wallpaperStatus.lockBackgroundTransferable) {
          restoreTogether = true;
        }
        restoreHelper = new WallpaperConverter(wallpaperStatus, restoreTogether,
            iosPre16WallpaperHelper);
      } else {
        RestoreHelper helper = ios16Helper;
        // Largest value that CaseFunction(helper, 4) yields across all map values under
        // ValueComparator(7), or 0 for an empty map; it is stored as retryCount before any config
        // lookup.
        int maxEntryValue = (Integer) Collection$_EL.stream(map.values())
            .map(new CaseFunction(helper, 4)).max(new ValueComparator(7)).orElse(0);
        Ios16AboveWallpaperHelper ios16AboveWallpaperHelper = (Ios16AboveWallpaperHelper) helper;
        ios16AboveWallpaperHelper.retryCount = maxEntryValue;
        // The lock-screen id comes from the first source that exists: the database entry, then the
        // selected config, then the switcher config. When a database entry exists but has no file,
        // the id is empty and the config files are not consulted.
        Optional databaseEntry = ios16AboveWallpaperHelper.findMatchingConfig(map, new EntryFilter(12));
        Optional lockScreenId;
        if (databaseEntry.isPresent()) {
          PathEntry database = (PathEntry) databaseEntry.get();
          ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atInfo()).withLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
              "getIos17AboveLockScreenIdFromDb", 500, "Ios16AboveWallpaperHelper.java"))
              .log("Read lockscreen Id from database %s", database.originalPath);
          if (database.file == null) {
            lockScreenId = Optional.empty();
          } else {
            // Selects the poster UUID whose lock-screen role has the SELECTED attribute with
            // payload 1.
            lockScreenId = ios16AboveWallpaperHelper.getStringFromDatabase(
                "SELECT posterUUID FROM posterAttributes WHERE roleId = 'PRPosterRoleLockScreen' AND attributeIdentifier = 'SELECTED' AND attributePayload = 1;",
                database);
          }
        } else {
          Optional selectedConfigEntry = ios16AboveWallpaperHelper.findMatchingConfig(map,
              new EntryFilter(14));
          if (selectedConfigEntry.isPresent()) {
            lockScreenId = ios16AboveWallpaperHelper.readLockScreenIdFromSelectedConfig(
                ((PathEntry) selectedConfigEntry.get()).file);
          } else {
            Optional switcherConfigEntry = ios16AboveWallpaperHelper.findMatchingConfig(map,
                new EntryFilter(15));
            if (switcherConfigEntry.isPresent()) {
              lockScreenId = ios16AboveWallpaperHelper.readLockScreenIdFromSwitcherConfig(
                  ((PathEntry) switcherConfigEntry.get()).file);
            } else {
              ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atWarning()).withLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                  "getIos16LockScreenId", 489, "Ios16AboveWallpaperHelper.java"))
                  .log("Couldn't find selected config and switcher config file.");
              // No source found: records event 90 under the helper's event name and continues with
              // an empty id rather than failing.
              ios16AboveWallpaperHelper.metrics.recordEvent(ios16AboveWallpaperHelper.eventName,
                  90, 0L);
              lockScreenId = Optional.empty();
            }
          }
        }
        // This local shadows the restoreHelper field; the field is assigned only at the end,
        // through this.
        VisibleCropHintReader restoreHelper;
        // Without a lock-screen id the reader gets empty flag and entry maps and false, so no
        // poster image is mapped.
        if (lockScreenId.isEmpty()) {
          FrozenMap emptyMap = RegularFrozenMap.EMPTY;
          restoreHelper = new VisibleCropHintReader(ios16AboveWallpaperHelper, emptyMap,
              emptyMap, false);
        } else {
          String posterId = (String) lockScreenId.get();
          // A lock-screen id that also matches SwitchPredicate(posterId, 14) is treated as a
          // legacy poster, and the reader is built with true and empty maps, as the log line says
          // the pre iOS 16 method applies.
          if (ios16AboveWallpaperHelper.findMatchingConfig(map, new SwitchPredicate(posterId, 14))
              .isPresent()) {
            ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                "getRestoreHelper", 255, "Ios16AboveWallpaperHelper.java"))
                .log("Lock screen is legacy poster, restore wallpaper by using pre iOS 16 method.");
            FrozenMap emptyMap = RegularFrozenMap.EMPTY;
            restoreHelper = new VisibleCropHintReader(ios16AboveWallpaperHelper, emptyMap,
                emptyMap, true);
          } else {
            // Maps each original image path to a FlagKey holding the owning config id and a flag:
            // 3 or 2 for the lock image, 1 for the home image.
            Map flagInfoMap = new HashMap<>();
            Optional lockWallpaperEntry = ios16AboveWallpaperHelper.findSingleImageConfig(posterId,
                list);
            FrozenMap flagInfos;
            // Breaking out of this block skips the home-screen lookup; that happens only when the
            // appearance type is present and is not ANOTHER_PHOTO. A missing lock image or a
            // missing appearance type both fall through to the home lookup.
            setUpFlagInfo: {
              if (lockWallpaperEntry.isPresent()) {
                Optional homeConfigEntry = ios16AboveWallpaperHelper.findMatchingConfig(map,
                    new SwitchPredicate(posterId, 16));
                Optional appearanceType;
                // A missing home config records event 90 and leaves the appearance empty, which
                // then takes the default flag 2.
                if (homeConfigEntry.isEmpty()) {
                  ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atSevere())
                      .withLogSite(
                          "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                          "getAppearanceType", 416, "Ios16AboveWallpaperHelper.java"))
                      .log("Home screen configuration for lockscreenId is not found");
                  ios16AboveWallpaperHelper.metrics.recordEvent(
                      ios16AboveWallpaperHelper.eventName, 90, 0L);
                  appearanceType = Optional.empty();
                } else {
                  appearanceType = ios16AboveWallpaperHelper.readAppearanceType(
                      ((PathEntry) homeConfigEntry.get()).file);
                }
                boolean empty = appearanceType.isEmpty();
                int defaultFlag = 2;
                if (empty) {
                  ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atSevere())
                      .withLogSite(
                          "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                          "setUpFlagInfoMap", 589, "Ios16AboveWallpaperHelper.java"))
                      .log("AppearanceType is empty. Set lockscreen wallpaper as default.");
                  flagInfoMap.put(((PathEntry) lockWallpaperEntry.get()).originalPath,
                      new FlagKey(posterId, 2));
                } else {
                  String lockWallpaperPath = ((PathEntry) lockWallpaperEntry.get()).originalPath;
                  // PAIR gets 3; every other appearance type, ANOTHER_PHOTO included, gets 2.
                  int flag = appearanceType.get() == WallpaperKind.PAIR ? 3 : defaultFlag;
                  flagInfoMap.put(lockWallpaperPath, new FlagKey(posterId, flag));
                  if (appearanceType.get() != WallpaperKind.ANOTHER_PHOTO) {
                    ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atInfo())
                        .withLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                            "setUpFlagInfoMap", 607, "Ios16AboveWallpaperHelper.java"))
                        .log("AppearanceType is not \"other photos\". No home screen wallpaper to restore.");
                    flagInfos = FrozenMap.copyOf(flagInfoMap);
                    break setUpFlagInfo;
                  }
                }
              }
              Optional homeScreenId;
              if (!databaseEntry.isPresent()) {
                // Without a database, the provider-info files come from map values passing
                // SwitchPredicate(helper, 12) and EntryFilter(13), mapped to files by
                // EntryMapper(4); the first whose associated lock-screen id equals posterId gives
                // the home id.
                List providerInfoFiles = (FrozenList) Collection$_EL.stream(map.values())
                    .filter(new SwitchPredicate(helper, 12)).filter(new EntryFilter(13))
                    .map(new EntryMapper(4)).collect(ListCollector.TO_LIST);
                int size = providerInfoFiles.size();
                int i = 0;
                while (true) {
                  if (i >= size) {
                    ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atSevere())
                        .withLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                            "getIos16HomeScreenId", 459, "Ios16AboveWallpaperHelper.java"))
                        .log("Home screen providerInfo is not found.");
                    homeScreenId = Optional.empty();
                    break;
                  }
                  File file = (File) providerInfoFiles.get(i);
                  Optional providerId = ios16AboveWallpaperHelper.readAssociatedLockScreenId(file);
                  if (providerId.isPresent() && ((String) providerId.get()).equals(posterId)) {
                    // The home screen id is the folder name between the configurations
                    // directory and providerInfo.plist.
                    String filePath = FileRetargetClass.toPath(file).toString();
                    // 73 is the length of the configurations marker, so start lands just after it;
                    // the end stops one before providerInfo.plist to drop the slash. For
                    // .../configurations/ABC/providerInfo.plist this yields ABC.
                    int start = filePath.indexOf(
                        "Extensions/com.apple.PhotosUIPrivate.PhotosPosterProvider/configurations/")
                        + 73;
                    homeScreenId = Optional.of(filePath.substring(start,
                        filePath.indexOf("providerInfo.plist", start) - 1));
                    break;
                  }
                  i++;
                }
              } else {
                PathEntry database = (PathEntry) databaseEntry.get();
                ((LogBuilder) ((LogBuilder) Ios16AboveWallpaperHelper.LOGGER.atInfo()).withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                    "getIos17AboveHomeScreenIdFromDb", 508, "Ios16AboveWallpaperHelper.java"))
                    .log("Read homescreen Id from database %s", database.originalPath);
                // Single quotes in posterId are doubled before formatting so the id stays one SQL
                // string literal; for example a'b becomes a''b.
                Optional payload = ios16AboveWallpaperHelper.getStringFromDatabase(String.format(
                    "SELECT attributePayload FROM posterAttributes WHERE attributeIdentifier = 'PRPosterRoleAttributeTypeChildPosterUUID' AND posterUUID = '%s';",
                    posterId.replace("'", "''")), database);
                if (payload.isPresent()) {
                  String payloadJson = (String) payload.get();
                  try {
                    // The payload is JSON whose UUIDString field holds the home-screen id; a parse
                    // error records event 92 and leaves the id empty.
                    homeScreenId = Optional.of(
                        new JSONObject(payloadJson).getString("UUIDString"));
                  } catch (JSONException e) {
                    LogHelper.logWithCause(Ios16AboveWallpaperHelper.LOGGER.atSevere(),
                        "Parse json payload error.",
                        "com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper",
                        "readHomeScreenPayloadJson", '\u0221', "Ios16AboveWallpaperHelper.java",
                        e);
                    ios16AboveWallpaperHelper.metrics.recordEvent(
                        ios16AboveWallpaperHelper.eventName, 92, 0L);
                    homeScreenId = Optional.empty();
                  }
                } else {
                  homeScreenId = Optional.empty();
                }
              }
              // Without a home id only the lock entry, if any, is kept; a home image is added with
              // flag 1 only when one is found for the id.
              if (homeScreenId.isEmpty()) {
                flagInfos = FrozenMap.copyOf(flagInfoMap);
              } else {
                Optional homeWallpaperEntry = ios16AboveWallpaperHelper.findSingleImageConfig(
                    (String) homeScreenId.get(), list);
                if (homeWallpaperEntry.isPresent()) {
                  flagInfoMap.put(((PathEntry) homeWallpaperEntry.get()).originalPath,
                      new FlagKey((String) homeScreenId.get(), 1));
                }
                flagInfos = FrozenMap.copyOf(flagInfoMap);
              }
            }
            // Each flagged path is paired with the config matching SwitchPredicate(configId, 15);
            // paths without such a config are left out of the entry map but stay in flagInfos.
            FrozenMapBuilder wallpaperEntries = new FrozenMapBuilder(4);
            Iterator iterator = flagInfos.entrySet().iterator();
            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              String flagPosterId = ((FlagKey) entry.getValue()).configId;
              Optional configEntry = ios16AboveWallpaperHelper.findMatchingConfig(map,
                  new SwitchPredicate(flagPosterId, 15));
              if (configEntry.isPresent()) {
                wallpaperEntries.put((String) entry.getKey(), (PathEntry) configEntry.get());
              }
            }
            FrozenMap wallpaperEntryMap = wallpaperEntries.build(true);
            restoreHelper = new VisibleCropHintReader(ios16AboveWallpaperHelper, flagInfos,
                wallpaperEntryMap, false);
          }
        }
        // When fullCanvas is set, the poster data is set aside and the pre-16 helper is built
        // exactly as in the pre-16 branch, including the single-item restoreTogether rule.
        if (restoreHelper.fullCanvas) {
          ((LogBuilder) LOGGER.atInfo().withLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosWallpaperHelperImpl",
              "setUpWallpaperHelper", 59, "IosWallpaperHelperImpl.kt"))
              .log("Restore wallpaper using IosPre16Wallpaper.RestoreHelper");
          IosPre16WallpaperHelper iosPre16WallpaperHelper2 = (IosPre16WallpaperHelper) pre16Helper;
          Pair determineWhichBackgroundsAreTransferable2 = iosPre16WallpaperHelper2
              .determineWhichBackgroundsAreTransferable(map);
          boolean booleanValue3 = ((Boolean) determineWhichBackgroundsAreTransferable2.first)
              .booleanValue();
          boolean booleanValue4 = ((Boolean) determineWhichBackgroundsAreTransferable2.second)
              .booleanValue();
          WallpaperStatus wallpaperStatus2 = new WallpaperStatus(booleanValue3, booleanValue4);
          boolean restoreTogether2 = false;
          if (list.size() == 1 && wallpaperStatus2.homeBackgroundTransferable
              && wallpaperStatus2.lockBackgroundTransferable) {
            restoreTogether2 = true;
          }
          this.restoreHelper = new WallpaperConverter(wallpaperStatus2, restoreTogether2,
              iosPre16WallpaperHelper2);
          return;
        } else {
          ((LogBuilder) LOGGER.atInfo().withLogSite(
              "com/google/android/apps/pixelmigrate/migrate/ios/restore/IosWallpaperHelperImpl",
              "setUpWallpaperHelper", 54, "IosWallpaperHelperImpl.kt"))
              .log("Restore wallpaper using Ios16AboveWallpaper.RestoreHelper");
          this.restoreHelper = restoreHelper;
          return;
        }
      }
    }
  }

  public final boolean shouldRestore(PathEntry path) {
    // A null path throws NullPointerException; otherwise the result is false until setUp has
    // chosen a decoder, and after that the decoder decides.
    path.getClass();
    WallpaperDecoder wallpaperDecoder = this.restoreHelper;
    return wallpaperDecoder != null && wallpaperDecoder.supports(path);
  }
}
