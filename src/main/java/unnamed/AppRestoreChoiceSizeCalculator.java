/*
 * Estimates the bytes that an app transfer needs from two sources: the apk entries found in the
 * state's restore choices and a map of fetched apps. getApkEntries locates the apk list.
 * calculateInBytes sums the apk sizes per key, merges them with the fetched app sizes, adds a
 * buffer made of the two largest apk entries, and logs both parts. No state is kept apart from the
 * logger, so each call stands alone.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Calculates the data size needed to transfer the restore choices of a {@link MigrationState}.
 */
public final class AppRestoreChoiceSizeCalculator {

  private static final Logger6 logger =
      Logger6.forClassName(
          "com/google/android/apps/pixelmigrate/migrate/ui/AppRestoreChoiceSizeCalculator");

  /**
   * Calculates the size in bytes that the transfer requires.
   *
   * <p>The apk sizes of the restore choices are merged with the sizes of the fetched apps, taking
   * the larger size per key. The sizes of the two largest apks are added as a buffer. Without any
   * apks, only the total size of the fetched apps is returned.
   *
   * @param state the current migration state
   * @param fetchedApps the apps fetched on device side
   * @return size in bytes that transfer process requires
   */
  public static long calculateInBytes(D2dMigrateState state, Map fetchedApps) {
    // Apk entries that share a reason_ key add their startTime_ values, so entries A=100 and A=50
    // give A=150 here.
    Map filteredEntriesMap = new HashMap();
    ImmutableList2 filteredEntries = getApkEntries(state);

    Map toBeTransferredApksToSizeMapInBytes;
    if (filteredEntries.isEmpty()) {
      ((LogRecord)
              ((LogRecord) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppRestoreChoiceSizeCalculator",
                      "generateToBeTransferredApksToSizeMapInBytes",
                      122,
                      "AppRestoreChoiceSizeCalculator.java"))
          .log("No apks present for transferring");
      toBeTransferredApksToSizeMapInBytes = MapsKt.emptyMap();
    } else {
      int j = filteredEntries.size();
      for (int i = 0; i < j; i++) {
        TransportSnapshot calendarProto = (TransportSnapshot) filteredEntries.get(i);
        String str1 = calendarProto.reason_;
        if (filteredEntriesMap.containsKey(str1)) {
          Long longValue = (Long) filteredEntriesMap.get(str1);
          long j2 = longValue.longValue() + calendarProto.startTime_;
          filteredEntriesMap.put(str1, Long.valueOf(j2));
        } else {
          filteredEntriesMap.put(str1, Long.valueOf(calendarProto.startTime_));
        }
      }
      toBeTransferredApksToSizeMapInBytes =
          (Map) ImmutableMap.copyOf(filteredEntriesMap);
    }

    if (toBeTransferredApksToSizeMapInBytes.isEmpty()) {
      return AppDetailsHelper.totalSize(fetchedApps);
    }

    // guess: the selected apps are the keys that Preconditions.streamKeys filters out of the map.
    Stream stream = Preconditions.streamKeys(fetchedApps);
    List list = (List) stream.collect(Collectors.toList());
    Map appSizeMap = new HashMap();
    ImmutableMap appSizeMapInBytes;
    if (list.isEmpty()) {
      ((LogRecord)
              ((LogRecord) logger.atInfo())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/ui/AppRestoreChoiceSizeCalculator",
                      "generateOptionalFetchedAppsSizeMapInBytes",
                      108,
                      "AppRestoreChoiceSizeCalculator.java"))
          .log("No apps fetched");
      appSizeMapInBytes = ImmutableMap.of();
    } else {
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        // A later app with the same packageName overwrites the earlier size.
        AppDetails packageInfoItem = (AppDetails) iterator.next();
        String str3 = packageInfoItem.packageName;
        appSizeMap.put(str3, Long.valueOf(packageInfoItem.sizeInBytes));
      }
      appSizeMapInBytes = ImmutableMap.copyOf(appSizeMap);
    }

    // A key found in both maps keeps the larger value, and a key found in only one keeps its own.
    // For example, apk map A=150, B=30 with apps A=120, C=40 merges to A=150, B=30, C=40, which
    // sums to 220.
    Map result = new HashMap(toBeTransferredApksToSizeMapInBytes);
    Iterator keyIterator = appSizeMapInBytes.keySet().iterator();
    while (keyIterator.hasNext()) {
      String packageName = (String) keyIterator.next();
      if (result.containsKey(packageName)) {
        long apkSize = ((Long) result.get(packageName)).longValue();
        long appSize = ((Long) appSizeMapInBytes.get(packageName)).longValue();
        long largerSize = Math.max(apkSize, appSize);
        result.put(packageName, Long.valueOf(largerSize));
      } else {
        result.put(packageName, (Long) appSizeMapInBytes.get(packageName));
      }
    }

    ImmutableMap unifiedMapInBytes = ImmutableMap.copyOf(result);
    long totalSize = 0L;
    Iterator iterator2 = unifiedMapInBytes.values().iterator();
    while (iterator2.hasNext()) {
      Long size = (Long) iterator2.next();
      totalSize += size.longValue();
    }

    int j = 0;
    // The buffer reads the apk entries again, one size per entry rather than per merged key.
    // Entries 100, 50 and 30 give a buffer of 150, so the example returns 220 + 150 = 370; with
    // fewer than two entries only the existing ones are added.
    List apkEntries = getApkEntries(state);
    ArrayList sizeList = new ArrayList();
    int size = apkEntries.size();
    for (int i = 0; i < size; i++) {
      TransportSnapshot calendarProto = (TransportSnapshot) apkEntries.get(i);
      Long valueOf = Long.valueOf(calendarProto.startTime_);
      sizeList.add(valueOf);
    }
    Collections.sort(sizeList, Collections.reverseOrder());
    long bufferSize = 0L;
    while (j < 2 && j < sizeList.size()) {
      Long topSize = (Long) sizeList.get(j);
      bufferSize += topSize.longValue();
      j++;
    }

    ((LogRecord)
            ((LogRecord) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/ui/AppRestoreChoiceSizeCalculator",
                    "calculateInBytes",
                    60,
                    "AppRestoreChoiceSizeCalculator.java"))
        .log("TotalSize = %d, Buffer = %d", totalSize, bufferSize);
    return totalSize + bufferSize;
  }

  /**
   * Scans the restore choices in order and returns the items of the first filtered item, inside an
   * APPS choice, whose source message_ equals "apk"; later matches are ignored. A null choice list
   * or no match gives the empty list.
   */
  private static ImmutableList2 getApkEntries(D2dMigrateState state) {
    List restoreChoiceItems = state.getRestoreChoiceList();
    if (restoreChoiceItems == null) {
      return EmptyList.INSTANCE;
    }

    int i = 0;
    int j = restoreChoiceItems.size();
    while (i < j) {
      RestoreChoice riChoiceItem = (RestoreChoice) restoreChoiceItems.get(i);
      MigrationCategory2 type = riChoiceItem.type;
      if (MigrationCategory2.APPS.equals(type)) {
        List filterdRestoreDataItems = riChoiceItem.getFilteredItems();
        Iterator iterator = filterdRestoreDataItems.iterator();
        while (iterator.hasNext()) {
          RestoreSessionProto flavorSummaryItem = (RestoreSessionProto) iterator.next();
          String str1 = "apk";
          BackupProgressProto source = flavorSummaryItem.source_;
          // A missing source falls back to the default instance so message_ can be read without a
          // null check.
          if (source == null) {
            source = BackupProgressProto.DEFAULT_INSTANCE;
          }
          String str2 = source.message_;
          boolean b2 = str2.equals(str1);
          if (b2) {
            List items = flavorSummaryItem.items_;
            return ImmutableList2.copyOf(items);
          }
        }
      }
      i++;
    }

    return EmptyList.INSTANCE;
  }
}
