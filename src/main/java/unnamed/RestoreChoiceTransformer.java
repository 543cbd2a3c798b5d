/*
 * Maps the data flavors of a migration inventory onto user-facing restore categories, and turns
 * the user's picks back into an ordered restore request. buildRestoreChoices walks the inventory's
 * pending summaries and maps each flavor through flavorToChoiceMap. It filters them by device,
 * platform and a media-size deny list, groups them per category, and then checks, enables or
 * synthesizes choices. createRestoreSummary goes the other way: it merges the items of checked
 * choices per source descriptor and sorts them by a flavor order. That order comes from
 * FLAVOR_NAMES and, in one connection mode, a feature flag. Several decisions read the
 * process-wide D2dMigrateState, so results depend on the migration state current at call time.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RestoreChoiceTransformer {

  /**
   * Shared by every method here, though Cross-OEM id parse errors are logged through
   * CrossOemItemIds' own logger instead.
   */
  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/RestoreChoiceTransformer");

  /** An ordered list of data flavor names. */
  private static final GuavaImmutableList FLAVOR_NAMES;

  static {
    // This is also the fallback sort order for createRestoreSummary: any flavor the feature flag
    // did not place takes the position it holds here. The two ConnectionType names serve as flavor
    // keys, the same keys flavorToChoiceMap registers for them.
    FLAVOR_NAMES =
        GuavaImmutableList.w(
            "contacts",
            "calendar",
            "messages",
            "message_attachments",
            "photos",
            "videos",
            "live_photos",
            "burst_photos",
            "screenshots",
            "music",
            "downloads",
            "wallet",
            "ios_apps",
            "ios_wallpaper",
            "ios_alarm",
            "notes",
            ConnectionType.IOS_RECORDINGS.name(),
            ConnectionType.IOS_WHATSAPP.name(),
            "xoem_ubr",
            "appdata",
            "settings",
            "call_logs",
            "sms",
            "mms_attachments",
            "apk",
            "android_messages",
            "ios_attachments",
            "documents",
            "consent");
  }

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Adds up the items of one summary: each item is measured by the handler when one is given,
   * otherwise a field is read straight from the snapshot. An empty item list gives 0.
   * buildRestoreChoices sums this over media flavors to compare against the deny-list cap.
   */
  public static long sumItemSizes(DataFlavorHandler handler, RestoreSessionProto summary) {
    long totalSize = 0;
    Iterator iterator = summary.items_.iterator();
    while (iterator.hasNext()) {
      TransportSnapshot snapshot = (TransportSnapshot) iterator.next();
      totalSize += handler == null ? snapshot.startTime_ : handler.getSize(snapshot);
    }
    return totalSize;
  }

  /** The same sum for a flavor of the older transport's restore request (D2dTransport). */
  public static long sumItemSizes(DataFlavorHandler handler, FlavorSummary summary) {
    // Same loop as the overload above, but without a handler each item reports its own size
    // through getSize().
    long totalSize = 0;
    for (Object item : summary.items) {
      TransportSnapshot snapshot = (TransportSnapshot) item;
      totalSize += handler == null ? snapshot.getSize() : handler.getSize(snapshot);
    }
    return totalSize;
  }

  /**
   * Only checked choices contribute, and only their filtered items. Summaries with equal source
   * descriptors are merged into one by MergeRecordsFunction, so a flavor spread over several
   * summaries leaves as a single entry. The LinkedHashMap keeps first-seen order, which the stable
   * sort below preserves among equal keys.
   */
  public static RestoreStatusProto createRestoreSummary(List choices) {
    Map summariesMap = new LinkedHashMap();
    Iterator it = choices.iterator();
    while (it.hasNext()) {
      RestoreChoice choice = (RestoreChoice) it.next();
      if (choice.isChecked) {
        Iterator it2 = choice.getFilteredItems().iterator();
        while (it2.hasNext()) {
          RestoreSessionProto summary = (RestoreSessionProto) it2.next();
          Map map = summariesMap;
          // A summary without a descriptor uses the default instance, so all such summaries share
          // one grouping key.
          BackupProgressProto itemDescriptor = summary.source_;
          if (itemDescriptor == null) {
            itemDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
          }
          Map$_EL.merge(map, itemDescriptor, summary, new MergeRecordsFunction());
        }
      }
    }
    ArrayList summariesList = new ArrayList(summariesMap.values());
    // The result starts from an otherwise default status proto and only receives the sorted
    // summaries.
    qpn builder = RestoreStatusProto.DEFAULT_INSTANCE.p();
    HashMap dataFlavorOrder = new HashMap();
    ArrayList builtDataFlavorOrder = new ArrayList();
    // The flag-supplied order applies only in connection mode 2 when the flow is not iOS; mode 1
    // uses FLAVOR_NAMES alone.
    switch (D2dMigrateState.getInstanceConnectionMode()) {
      case 0:
        throw null;
      case 2:
        if (!D2dMigrateState.requireInstance().isIosFlow()) {
          // Flag values not found in FLAVOR_NAMES are dropped, and a repeated value keeps its
          // first position.
          it = D2dFeatureFlags.INSTANCE.get().allowedDataFlavorOrder().values.iterator();
          while (it.hasNext()) {
            String dataFlavor = (String) it.next();
            if (FLAVOR_NAMES.contains(dataFlavor)) {
              addIfAbsent(builtDataFlavorOrder, dataFlavor);
            }
          }
        }
        break;
      case 1:
        break;
    }

    // Appending every known flavor afterwards fills in whatever the flag left out, so each name in
    // FLAVOR_NAMES ends up with exactly one index. Example: flag order [photos, contacts] gives
    // photos 0 and contacts 1. Then calendar gets 2 and messages 3, since contacts is already
    // present.
    it = FLAVOR_NAMES.iterator();
    while (it.hasNext()) {
      addIfAbsent(builtDataFlavorOrder, (String) it.next());
    }

    for (int index = 0; index < builtDataFlavorOrder.size(); index++) {
      dataFlavorOrder.put((String) builtDataFlavorOrder.get(index), index);
    }

    // Summaries are ordered by the int ItemCountFunction derives using the index map.
    // Collections.sort is stable, so equal keys stay in merge order.
    Collections.sort(summariesList, Comparator$_CC
        .comparingInt(new ItemCountFunction(dataFlavorOrder, 1)));
    // The sorted list is handed to the builder as the summaries of the returned status proto.
    builder.H(summariesList);
    return (RestoreStatusProto) builder.p();
  }

  /**
   * Returns the category display order, picked from three fixed sequences. The OS-migration list
   * is used when migration state exists and reports an OS migration. The reordered list is used
   * when the updateRestoreChoiceDataOrder flag is set, and the default list is used otherwise. A
   * new list is built on each call, so callers can modify it.
   */
  static List orderedChoices() {
    List restoreChoices = new ArrayList();

    // findInstance is checked first so that requireInstance is only reached when a state exists.
    if (D2dMigrateState.findInstance().isPresent()
        && D2dMigrateState.requireInstance().isOsMigration()) {
      restoreChoices.add(MigrationCategory2.ACCESSIBILITY_SETTINGS);
      restoreChoices.add(MigrationCategory2.ACCOUNTS);
      restoreChoices.add(MigrationCategory2.ALARM);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_APPS);
      restoreChoices.add(MigrationCategory2.APP_DATA);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_CALENDARS);
      restoreChoices.add(MigrationCategory2.CALL_LOGS);
      restoreChoices.add(MigrationCategory2.CONTACTS);
      restoreChoices.add(MigrationCategory2.FILES_AND_FOLDERS);
      restoreChoices.add(MigrationCategory2.HOME_SCREEN_LAYOUT);
      restoreChoices.add(MigrationCategory2.MESSAGES);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_MUSIC);
      restoreChoices.add(MigrationCategory2.NOTES);
      restoreChoices.add(MigrationCategory2.PASSWORDS_AND_PASSKEYS);
      restoreChoices.add(MigrationCategory2.PHOTOS_AND_VIDEOS);
      restoreChoices.add(MigrationCategory2.VOICE_MEMOS);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_WALLET);
      restoreChoices.add(MigrationCategory2.WALLPAPER);
      restoreChoices.add(MigrationCategory2.WIFI_CREDENTIALS);
    } else if (MigrationFlagsProvider.INSTANCE.getFlags().updateRestoreChoiceDataOrder()) {
      restoreChoices.add(MigrationCategory2.APPS);
      restoreChoices.add(MigrationCategory2.IOS_APPS);
      restoreChoices.add(MigrationCategory2.SMS);
      restoreChoices.add(MigrationCategory2.MESSAGES);
      restoreChoices.add(MigrationCategory2.ANDROID_MESSAGES);
      restoreChoices.add(MigrationCategory2.MMS_ATTACHMENTS);
      restoreChoices.add(MigrationCategory2.MESSAGE_ATTACHMENTS);
      restoreChoices.add(MigrationCategory2.CALL_LOGS);
      restoreChoices.add(MigrationCategory2.CONTACTS);
      restoreChoices.add(MigrationCategory2.PHOTOS_AND_VIDEOS);
      restoreChoices.add(MigrationCategory2.PHOTOS);
      restoreChoices.add(MigrationCategory2.VIDEOS);
      restoreChoices.add(MigrationCategory2.MUSIC);
      restoreChoices.add(MigrationCategory2.FILES_AND_FOLDERS);
      restoreChoices.add(MigrationCategory2.DOCUMENTS);
      restoreChoices.add(MigrationCategory2.CONSENT);
      // Wallet is listed only while the wallet restore flag is on, matching flavorToChoiceMap,
      // which maps the wallet flavor under the same flag.
      if (MigrationFlagsProvider.INSTANCE.getFlags().walletD2dRestoreMvpEnabled()) {
        restoreChoices.add(MigrationCategory2.WALLET);
      }
      restoreChoices.add(MigrationCategory2.CALENDAR);
      restoreChoices.add(MigrationCategory2.NOTES);
      restoreChoices.add(MigrationCategory2.RECORDINGS);
      restoreChoices.add(MigrationCategory2.WALLPAPER);
      restoreChoices.add(MigrationCategory2.ALARM);
      restoreChoices.add(MigrationCategory2.IOS_WHATSAPP);
      restoreChoices.add(MigrationCategory2.SETTINGS);
      restoreChoices.add(MigrationCategory2.IOS_ATTACHMENTS);
      restoreChoices.add(MigrationCategory2.DOWNLOADS);
      restoreChoices.add(MigrationCategory2.EMAIL);
      restoreChoices.add(MigrationCategory2.ACCESSIBILITY_SETTINGS);
      restoreChoices.add(MigrationCategory2.ACCOUNTS);
      restoreChoices.add(MigrationCategory2.ALARM);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_APPS);
      restoreChoices.add(MigrationCategory2.APP_DATA);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_CALENDARS);
      restoreChoices.add(MigrationCategory2.HOME_SCREEN_LAYOUT);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_MUSIC);
      restoreChoices.add(MigrationCategory2.PASSWORDS_AND_PASSKEYS);
      restoreChoices.add(MigrationCategory2.VOICE_MEMOS);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_WALLET);
      restoreChoices.add(MigrationCategory2.WIFI_CREDENTIALS);
    } else {
      restoreChoices.add(MigrationCategory2.APPS);
      restoreChoices.add(MigrationCategory2.IOS_APPS);
      restoreChoices.add(MigrationCategory2.CONTACTS);
      restoreChoices.add(MigrationCategory2.PHOTOS_AND_VIDEOS);
      restoreChoices.add(MigrationCategory2.PHOTOS);
      restoreChoices.add(MigrationCategory2.VIDEOS);
      restoreChoices.add(MigrationCategory2.MUSIC);
      restoreChoices.add(MigrationCategory2.CONSENT);
      // Same wallet flag gate as in the reordered list above.
      if (MigrationFlagsProvider.INSTANCE.getFlags().walletD2dRestoreMvpEnabled()) {
        restoreChoices.add(MigrationCategory2.WALLET);
      }
      restoreChoices.add(MigrationCategory2.SMS);
      restoreChoices.add(MigrationCategory2.MESSAGES);
      restoreChoices.add(MigrationCategory2.ANDROID_MESSAGES);
      restoreChoices.add(MigrationCategory2.MMS_ATTACHMENTS);
      restoreChoices.add(MigrationCategory2.MESSAGE_ATTACHMENTS);
      restoreChoices.add(MigrationCategory2.CALENDAR);
      restoreChoices.add(MigrationCategory2.NOTES);
      restoreChoices.add(MigrationCategory2.RECORDINGS);
      restoreChoices.add(MigrationCategory2.WALLPAPER);
      restoreChoices.add(MigrationCategory2.ALARM);
      restoreChoices.add(MigrationCategory2.IOS_WHATSAPP);
      restoreChoices.add(MigrationCategory2.SETTINGS);
      restoreChoices.add(MigrationCategory2.CALL_LOGS);
      restoreChoices.add(MigrationCategory2.IOS_ATTACHMENTS);
      restoreChoices.add(MigrationCategory2.FILES_AND_FOLDERS);
      restoreChoices.add(MigrationCategory2.DOCUMENTS);
      restoreChoices.add(MigrationCategory2.DOWNLOADS);
      restoreChoices.add(MigrationCategory2.EMAIL);
      restoreChoices.add(MigrationCategory2.ACCESSIBILITY_SETTINGS);
      restoreChoices.add(MigrationCategory2.ACCOUNTS);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_APPS);
      restoreChoices.add(MigrationCategory2.APP_DATA);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_CALENDARS);
      restoreChoices.add(MigrationCategory2.HOME_SCREEN_LAYOUT);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_MUSIC);
      restoreChoices.add(MigrationCategory2.PASSWORDS_AND_PASSKEYS);
      restoreChoices.add(MigrationCategory2.VOICE_MEMOS);
      restoreChoices.add(MigrationCategory2.OS_MIGRATION_WALLET);
      restoreChoices.add(MigrationCategory2.WIFI_CREDENTIALS);
    }

    return restoreChoices;
  }

  /**
   * Builds a fresh flavor-to-category map on each call. Flavors absent from it are logged as
   * unknown and dropped by buildRestoreChoices. Several flavors can share a category: appdata and
   * apk both map to APPS, and settings and xoem_ubr both map to SETTINGS, although
   * buildRestoreChoices handles xoem_ubr before this lookup.
   */
  public static Map flavorToChoiceMap(boolean splitMediaRestore) {
    HashMap flavorChoiceMap = new HashMap();

    // With splitting, photos and videos become separate categories and the photo variants join
    // PHOTOS. Without it only photos maps, to PHOTOS_AND_VIDEOS. Videos, live_photos, burst_photos
    // and screenshots then get no entry, so buildRestoreChoices skips their summaries as unknown.
    if (splitMediaRestore) {
      flavorChoiceMap.put("videos", MigrationCategory2.VIDEOS);
      MigrationCategory2 newChoice = MigrationCategory2.PHOTOS;
      flavorChoiceMap.put("photos", newChoice);
      flavorChoiceMap.put("live_photos", newChoice);
      flavorChoiceMap.put("burst_photos", newChoice);
      flavorChoiceMap.put("screenshots", newChoice);
    } else {
      flavorChoiceMap.put("photos", MigrationCategory2.PHOTOS_AND_VIDEOS);
    }

    flavorChoiceMap.put("downloads", MigrationCategory2.DOWNLOADS);
    flavorChoiceMap.put("music", MigrationCategory2.MUSIC);
    flavorChoiceMap.put("contacts", MigrationCategory2.CONTACTS);
    MigrationCategory2 newChoice = MigrationCategory2.APPS;
    flavorChoiceMap.put("appdata", newChoice);
    flavorChoiceMap.put("apk", newChoice);
    flavorChoiceMap.put("messages", MigrationCategory2.MESSAGES);
    flavorChoiceMap.put("message_attachments", MigrationCategory2.MESSAGE_ATTACHMENTS);
    flavorChoiceMap.put("sms", MigrationCategory2.SMS);
    newChoice = MigrationCategory2.SETTINGS;
    flavorChoiceMap.put("settings", newChoice);
    flavorChoiceMap.put("xoem_ubr", newChoice);
    flavorChoiceMap.put("call_logs", MigrationCategory2.CALL_LOGS);
    flavorChoiceMap.put("calendar", MigrationCategory2.CALENDAR);
    flavorChoiceMap.put("ios_apps", MigrationCategory2.IOS_APPS);
    flavorChoiceMap.put("ios_wallpaper", MigrationCategory2.WALLPAPER);
    flavorChoiceMap.put("ios_alarm", MigrationCategory2.ALARM);
    flavorChoiceMap.put("mms_attachments", MigrationCategory2.MMS_ATTACHMENTS);
    flavorChoiceMap.put("notes", MigrationCategory2.NOTES);
    flavorChoiceMap.put("android_messages", MigrationCategory2.ANDROID_MESSAGES);

    // Recordings are mapped only while recording transfer is enabled; otherwise their summaries
    // are treated as unknown flavors.
    if (SetupFeatures.isEnableRecordingTransfer()) {
      flavorChoiceMap.put(ConnectionType.IOS_RECORDINGS.name(), MigrationCategory2.RECORDINGS);
    }

    flavorChoiceMap.put(ConnectionType.IOS_WHATSAPP.name(), MigrationCategory2.IOS_WHATSAPP);
    flavorChoiceMap.put("ios_attachments", MigrationCategory2.IOS_ATTACHMENTS);

    if (MigrationFlagsProvider.INSTANCE.getFlags().walletD2dRestoreMvpEnabled()) {
      flavorChoiceMap.put("wallet", MigrationCategory2.WALLET);
    }

    // The documents flavor needs the documents flag, and the files-and-folders feature then
    // decides which of the two categories it lands in.
    if (MigrationFlagsProvider.INSTANCE.getFlags().backupEnableDocumentsFlavorInD2dMigrate()) {
      if (FeatureFlags2.isFilesAndFoldersEnabled()) {
        flavorChoiceMap.put("documents", MigrationCategory2.FILES_AND_FOLDERS);
      } else {
        flavorChoiceMap.put("documents", MigrationCategory2.DOCUMENTS);
      }
    }

    if (MigrationFlagsProvider.INSTANCE.getFlags().enableConsentTransferUi()) {
      flavorChoiceMap.put("consent", MigrationCategory2.CONSENT);
    }

    return flavorChoiceMap;
  }

  /**
   * Makes three passes. First it sums media sizes for the deny-list check. Then it sorts each
   * pending summary into a per-category list. Finally it turns the non-empty lists into
   * RestoreChoice objects in enum declaration order, appending choices synthesized from app-data
   * item ids at the end. isSource only decides how the repository of size handlers is created.
   */
  public static ArrayList buildRestoreChoices(
      Context context,
      ContentGateway contentGateway,
      RestoreStatusProto inventory,
      String deviceModel,
      boolean isSource,
      boolean splitMediaRestore,
      D2dMigrateState migrationState) {

    // Now create the restore choice objects and add them to an list
    EnumMap restoreChoiceMap = new EnumMap(MigrationCategory2.class);
    DataFlavorRepository secondCallResult2;

    // Getting media restore size to determine Denylisted devices
    if (isSource) {
      // The repository supplies the per-flavor handlers used to measure media sizes below.
      secondCallResult2 = DataFlavorRepository.createSourceRepository(context, contentGateway, null);
    } else {
      secondCallResult2 =
          DataFlavorRepository.create(context, null, null, null, migrationState, null);
    }

    // Create a map from data flavors to restore choices
    Map flavorChoiceMap = flavorToChoiceMap(splitMediaRestore);
    long mediaSize = 0;

    // Calculate media size to verify whether denylisting
    Iterator it2 = inventory.pending_.iterator();
    while (it2.hasNext()) {
      RestoreSessionProto secondCallResult = (RestoreSessionProto) it2.next();
      BackupProgressProto itemDescriptor = secondCallResult.source_;
      DataFlavorHandler dataFlavorHandler = null;

      if (itemDescriptor == null) {
        itemDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
      }

      // Only these four flavors count toward the total compared with the cap. ios_attachments adds
      // to the total but is not among the flavors withheld when the total is too large.
      switch (itemDescriptor.message_) {
        case "ios_attachments":
        case "photos":
        case "videos":
        case "music":
          itemDescriptor = secondCallResult.source_;
          if (itemDescriptor == null) {
            itemDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
          }
          // If get returns no handler, sumItemSizes falls back to reading each snapshot directly.
          dataFlavorHandler =
              secondCallResult2.get(itemDescriptor.message_);
          mediaSize += sumItemSizes(dataFlavorHandler, secondCallResult);
          break;
        default:
          break;
      }
    }

    // Check whether the device is denylisted.
    String allDenyListedModels = (String) BackupFlags.devicesWithMediaCap.b();
    boolean isMediaSizeTooLarge;
    List denylistedDevicesForMedia;

    // An empty or missing flag value uses RegularImmutableList.a instead of parsing the flag.
    if (TextUtils.isEmpty(allDenyListedModels)) {
      // An empty or missing flag value means no device is capped.
      denylistedDevicesForMedia = RegularImmutableList.a;
    } else {
      ArrayList denyListedModels = new ArrayList();
      // The flag holds comma-separated device entries. Each entry is split on ';' and its parts
      // are handed to EncodedEntry, which supplies the model name and the size cap compared below.
      String[] deviceSpecs = allDenyListedModels.split(",");
      List devices = Arrays.asList(deviceSpecs);

      Iterator it = devices.iterator();
      while (it.hasNext()) {
        String oneDeviceSpec = (String) it.next();
        try {
          deviceSpecs = oneDeviceSpec.split(";");
          denyListedModels.add(new EncodedEntry(Arrays.asList(deviceSpecs)));
        } catch (IllegalArgumentException e) {
          // An entry that EncodedEntry rejects with IllegalArgumentException is logged and
          // skipped, so one bad entry does not discard the others.
          logger
              .d()
              .k(e)
              .y("Not able to parse: %s", oneDeviceSpec);
        }
      }

      denylistedDevicesForMedia = GuavaImmutableList.o(denyListedModels);
    }

    // The cap applies only to an exact model match and the comparison is strict. With a cap of
    // 1000, a media total of 1500 sets the flag, while exactly 1000 does not. The first match ends
    // the search.
    isMediaSizeTooLarge = false;
    for (int index = 0; index < denylistedDevicesForMedia.size(); index++) {
      EncodedEntry oneDeviceSpec = (EncodedEntry) denylistedDevicesForMedia.get(index);
      String model = oneDeviceSpec.name;

      if (model != null && model.equals(deviceModel) && mediaSize > oneDeviceSpec.size) {
        isMediaSizeTooLarge = true;
        break;
      }
    }

    // Holds the appdata summary if one passes filtering; its item ids later decide which choices
    // are synthesized. If several appdata summaries pass, the last one wins.
    RestoreSessionProto appDataSummary = null;

    // Iterate through the restore summaries and create the list of restore choices
    it2 = inventory.pending_.iterator();
    for (; ; ) {
      MigrationCategory2 restoreChoice;

      if (!it2.hasNext()) {
        break;
      }

      RestoreSessionProto summary = (RestoreSessionProto) it2.next();
      BackupProgressProto itemDescriptor = summary.source_;

      if (itemDescriptor
          == null) {
        itemDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
      }

      String flavor = itemDescriptor.message_;

      // Cross-OEM UBR comprises several Cross-OEM data types, each of which
      // corresponds to its own restore choice.
      if (flavor.equals("xoem_ubr")) {
        // Its items are regrouped into their own categories directly in restoreChoiceMap,
        // bypassing the flavor map and every filter below.
        addCrossOemSummaries(context, summary, restoreChoiceMap);

        continue;
      }

      // Cleared only for photo, video and music summaries on a capped device whose media total
      // exceeds the cap. Such summaries are dropped without a log rather than grouped.
      boolean isNotNeedSpecialFiltering = true;

      restoreChoice = (MigrationCategory2) flavorChoiceMap.get(flavor);

      // Determine if this is a data category which should be displayed to the user.
      if (restoreChoice == null) {
        logger.c().y("Unknown data flavor %s", flavor);
        continue;
      }

      // Check whether the number of the items in the choice is greater than 0
      if (!isEligibleForSelection(restoreChoice) && summary.items_.size() == 0) {
        // An empty summary survives only when its category is eligible for preselection. In that
        // case it falls through to the flavor-specific checks, so an empty eligible category can
        // still yield a choice.
        continue;
        // Call logs are not supported on desktop or on some iOS migrations.
      } else if (flavor.equals("call_logs")) {
        if (isDesktop(context)) {
          logger.c().v("Call logs are not supported on this device, not showing.");
          continue;
        }

        // On iOS 13 or later with preselection enabled, call logs are kept only in connection mode
        // 1 over USB; any other mode or medium hides them.
        if (MigrateUtil.isPreselectionEnabled()) {
          D2dMigrateState state = D2dMigrateState.requireInstance();

          if (state.isIosFlow()
              && IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_13)) {
            int restoreMode = D2dMigrateState.getInstanceConnectionMode();

            if (restoreMode != 1 || !state.isUsbMedium()) {
              logger.c().v("Call logs are not supported on this device, not showing.");
              continue;
            }
          }
        }
        // Settings are not supported on desktop
      } else if (flavor.equals("settings")) {
        if (isDesktop(context)) {
          logger.c().v("Settings are not supported on desktop, not showing.");
          continue;
        }
        // Photos and Videos are not supported on desktop and are not shown
      } else if (isDesktop(context)
          && (restoreChoice.equals(MigrationCategory2.PHOTOS)
          || restoreChoice.equals(MigrationCategory2.VIDEOS)
          || restoreChoice.equals(MigrationCategory2.PHOTOS_AND_VIDEOS))) {
        logger.c().v("Photos and videos are not supported on desktop, not showing.");
        continue;
      } else if (isMediaSizeTooLarge) {
        // Reached only after the call-log, settings and desktop-photo branches, so the size cap
        // touches only the photos, videos and music flavors.
        if ("photos".equals(flavor) || "videos".equals(flavor) || "music".equals(
            flavor)) {
          isNotNeedSpecialFiltering = false;
        }
      }

      // Grouping keeps inventory order inside each category's list.
      if (true == isNotNeedSpecialFiltering) {
        // Remember the app data summary.
        if (true == "appdata".equals(flavor)) {
          appDataSummary = summary;
        }
        // Append data flavor to the data flavor list
        List list = (List) restoreChoiceMap.get(restoreChoice);
        if (list == null) {
          list = new ArrayList();
          // Add the new choice to the restore choice map
          restoreChoiceMap.put(restoreChoice, list);
        }
        list.add(summary);
      }
    }

    // Create the list of choices in the order they are displayed. Only choices with at least one
    // summary are included in the list.
    ArrayList restoreChoices = new ArrayList();

    // The display order here is the enum's declaration order, not orderedChoices. In an iOS flow,
    // categories in dataTypesToSkipForG1ToG1 are left out even when they hold summaries.
    for (MigrationCategory2 category : MigrationCategory2.values()) {
      if (D2dMigrateState
          .requireInstance()
          .isIosFlow()
          && FlavorMigrationUtil.dataTypesToSkipForG1ToG1.contains(category)) {
        continue;
      }
      // Get the data flavor list for this restore choice
      List list = (List) restoreChoiceMap.get(category);

      if (list != null) {
        RestoreChoice choice = new RestoreChoice(category, list);

        // Eligible categories start checked, and with preselection they are enabled only when
        // shouldBeVisible agrees. Other categories are checked only when selectable. Unselectable
        // photo or video choices hide their total size, and visibility alone decides whether they
        // are enabled.
        if (isEligibleForSelection(category)) {
          choice.isChecked = true;
          if (MigrateUtil.isPreselectionEnabled() && choice
              .shouldBeVisible(context, splitMediaRestore)) {
            choice.isEnabled = true;
          }
        } else {
          if (choice.isSelectable()) {
            choice.isChecked = true;
          } else {
            // Hide the total size for photos and videos.
            MigrationCategory2 choiceType = choice.type;

            if (choiceType.equals(MigrationCategory2.PHOTOS)
                || choiceType.equals(MigrationCategory2.VIDEOS)) {
              choice.showTotalSize = false;
            }
          }
          if (choice.shouldBeVisible(context, splitMediaRestore)) {
            choice.isEnabled = true;
          }
        }

        restoreChoices.add(choice);
      }
    }

    // Synthetically generate missing choices from the files in app data.
    if (appDataSummary != null) {
      // Scans app-data item ids for three package names whose presence yields SMS, call-log and
      // settings choices.
      boolean containsTelephony = false;
      boolean containsCalllog = false;
      boolean containsSettings = false;
      it2 = appDataSummary.items_.iterator();

      while (it2.hasNext()) {
        TransportSnapshot snapshot = (TransportSnapshot) it2.next();

        String mApp;
        mApp = snapshot.itemId;

        if ("com.android.providers.telephony".equals(mApp)) {
          containsTelephony = true;
        } else if ("com.android.calllogbackup".equals(mApp)) {
          containsCalllog = true;
        } else if ("com.android.providers.settings".equals(mApp)) {
          containsSettings = true;
        }
      }

      // Synthesized choices are appended after all inventory-based choices, with RegularImmutableList.a as their
      // summaries. Each is added only if no choice of that type exists yet and the device supports
      // it.
      if (containsTelephony) {
        // The SMS choice is added only when the device supports it and no SMS choice came from the
        // inventory, so an explicit sms flavor takes precedence.
        MigrationCategory2 choiceType = MigrationCategory2.SMS;

        if (isChoiceSupported(context, choiceType) && !containsChoice(
            restoreChoices, choiceType)) {
          // Synthesized choices carry no summaries of their own; they only surface the category.
          RestoreChoice choice = new RestoreChoice(choiceType, RegularImmutableList.a);

          if (choice.isSelectable()) {
            choice.isChecked = true;
          }
          if (choice.shouldBeVisible(context, splitMediaRestore)) {
            choice.isEnabled = true;
          }

          restoreChoices.add(choice);
        }
      }

      // The call logs choice is synthesized from the files in app data. It is neither selected
      // nor enabled when the inventory does not allow call logs.
      if (containsCalllog) {
        MigrationCategory2 choiceType = MigrationCategory2.CALL_LOGS;

        if (!containsChoice(restoreChoices, choiceType)) {
          if (isChoiceSupported(context, choiceType)) {
            RestoreChoice choice = new RestoreChoice(choiceType, RegularImmutableList.a);

            if (choice.isSelectable()) {
              choice.isChecked = true;
            }
            if (choice.shouldBeVisible(context, splitMediaRestore)) {
              choice.isEnabled = true;
            }

            // This override runs after the selectable and visibility checks, so it wins over both
            // when the inventory disallows call logs.
            if (!inventory.callLogsEnabled) {
              choice.isChecked = false;
              choice.isEnabled = false;
            }

            restoreChoices.add(choice);
          } else {
            logger.c().v("Call logs are not supported on desktop, not showing.");
          }
        }
      }

      if (containsSettings) {
        MigrationCategory2 choiceType = MigrationCategory2.SETTINGS;

        // Same rules as for SMS: the device must support the category and no settings choice may
        // already exist.
        if (isChoiceSupported(context, choiceType) && !containsChoice(restoreChoices, choiceType)) {
          RestoreChoice choice = new RestoreChoice(choiceType, RegularImmutableList.a);

          if (choice.isSelectable()) {
            choice.isChecked = true;
          }

          if (choice.shouldBeVisible(context, splitMediaRestore)) {
            choice.isEnabled = true;
          }

          restoreChoices.add(choice);
        }
      }
    }

    return restoreChoices;
  }

  /** Splits a Cross-OEM summary into one summary per restore choice of its items. */
  private static void addCrossOemSummaries(
      Context context, RestoreSessionProto summary, Map restoreChoiceMap) {
    // Items are grouped in an EnumMap, so categories are visited in enum order later, while items
    // keep their input order within each group.
    Map itemsByChoice = new EnumMap(MigrationCategory2.class);
    for (TransportSnapshot snapshot : (Iterable<TransportSnapshot>) summary.items_) {
      String itemId = snapshot.itemId;

      // Item ids look like "xoem:<itemType>:<number or proto>".
      ItemId crossOemItemId;
      // Example: "xoem:5:proto" splits into three parts. 5 is looked up with forNumber and, if it
      // names a known type other than unspecified, becomes a ProtoItemId. A numeric last part such
      // as "3" instead gives a FileItemId with version 3. A negative or non-numeric last part is
      // rejected.
      List parts = StringsKt.split(itemId, new char[] {':'}, false, 0);
      if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "xoem")) {
        Number itemTypeNumber = StringsKt.toIntOrNull((String) parts.get(1));
        SystemAppItemType itemType = null;
        if (itemTypeNumber != null) {
          itemType = SystemAppItemType.forNumber(itemTypeNumber.intValue());
          if (itemType == SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_UNSPECIFIED) {
            itemType = null;
          }
        }
        if (itemType != null) {
          String lastPart = (String) parts.get(2);
          if (Intrinsics.areEqual(lastPart, "proto")) {
            crossOemItemId = new ProtoItemId(itemType);
          } else {
            Number version = StringsKt.toIntOrNull(lastPart);
            if (version == null || version.intValue() < 0) {
              version = null;
            }
            if (version != null) {
              crossOemItemId = new FileItemId(itemType, version.intValue());
            } else {
              crossOemItemId = null;
            }
          }
          // The parsed id must format back to the same string.
          if (crossOemItemId == null || !Intrinsics.areEqual(crossOemItemId.getKey(), itemId)) {
            CrossOemItemIds.logger.e().y("Malformed Cross-OEM itemId: %s", itemId);
            crossOemItemId = null;
          }
        } else {
          CrossOemItemIds.logger.e().y("Unsupported itemType in Cross-OEM itemId: %s", itemId);
          crossOemItemId = null;
        }
      } else {
        CrossOemItemIds.logger.e().y("Malformed Cross-OEM itemId: %s", itemId);
        crossOemItemId = null;
      }

      MigrationCategory2 choiceType;
      if (crossOemItemId != null) {
        SystemAppItemType itemType = crossOemItemId.getItemType();
        // Item types without an entry in settingsByItemType get no category and are logged and
        // dropped.
        choiceType = (MigrationCategory2) SystemAppSettingsMap.settingsByItemType.get(itemType);
      } else {
        choiceType = null;
      }

      if (choiceType == null) {
        logger.e().y("Cross-OEM item %s has no restore choice, not showing.", snapshot.itemId);
      } else {
        Map$_EL.computeIfAbsent(itemsByChoice, choiceType, new NewListFunction(7))
            .add(snapshot);
      }
    }

    for (Map.Entry entry : (Set<Map.Entry>) itemsByChoice.entrySet()) {
      // Unsupported categories are dropped here, before anything reaches restoreChoiceMap.
      if (!isChoiceSupported(context, (MigrationCategory2) entry.getKey())) {
        logger
            .c()
            .y(
                "Cross-OEM data of %s is not supported on this device, not showing.",
                entry.getKey());
        continue;
      }
      // Appends to any list already present, so Cross-OEM data can share a category with summaries
      // from other flavors.
      List list =
              Map$_EL.computeIfAbsent(
                  restoreChoiceMap, (MigrationCategory2) entry.getKey(), new NewListFunction(8));
      // Copy the summary with only the items of this choice.
      qpn builder = summary.J();
      // The copy keeps the summary's other fields, but its item list is emptied and refilled with
      // just this group's items.
      builder.s();
      ((RestoreSessionProto) builder.b).items_ = FrozenEmptyList.a;
      builder.G((Iterable) entry.getValue());
      list.add((RestoreSessionProto) builder.p());
    }
  }

  /**
   * Keeps the position at which a value was first added, which is how flag-supplied flavors stay
   * ahead of the FLAVOR_NAMES order.
   */
  private static void addIfAbsent(List l, String e) {
    if (!l.contains(e)) {
      l.add(e);
    }
  }

  /**
   * True when any choice already in the list matches the predicate built for choiceType. It is
   * used so that no synthesized choice duplicates an inventory-based one.
   */
  private static boolean containsChoice(List restoreChoices, MigrationCategory2 choiceType) {
    return Collection$_EL
        .stream(restoreChoices)
        .anyMatch(
            new MatcherPredicate(
                choiceType, 10));
  }

  /**
   * Only three categories, picked by ordinal, have extra checks. One is blocked in desktop mode
   * when desktop restore changes are enabled, one is blocked by isDesktop, and one needs
   * DeviceSupport.isSupported. Every other category is supported. Because the cases use ordinals,
   * reordering the enum changes which categories are checked.
   */
  private static boolean isChoiceSupported(Context context, MigrationCategory2 choiceType) {
    MigrationCategory2 restoreChoice = MigrationCategory2.CONTACTS;
    switch (choiceType.ordinal()) {
      case 8:
        {
          if (((Boolean) RestoreConfigImpl.enableDesktopRestoreChanges.b()).booleanValue()) {
            if (AppNameProvider.isDesktopMode(context)) {
              return false;
            }
          }
        }
        break;
      case 9:
        {
          if (isDesktop(context)) {
            return false;
          }
        }
        break;
      case 10:
        {
          if (!DeviceSupport.isSupported(context)) {
            return false;
          }
        }
    }

    return true;
  }

  /**
   * Desktop filtering needs both the configuration flag and desktop mode; with the flag off,
   * desktop devices are treated like any other device.
   */
  private static boolean isDesktop(Context context) {
    return ((Boolean) RestoreConfigImpl.enableFilterOutDataTypesForDesktop.b()).booleanValue()
        && AppNameProvider.isDesktopMode(context);
  }

  /**
   * Never eligible without migration state or outside an iOS flow, and always eligible in
   * connection mode 2. Otherwise the four media categories are never eligible. Every other
   * category follows the wired preselection setting on USB and the general preselection setting on
   * other media.
   */
  private static boolean isEligibleForSelection(MigrationCategory2 restoreChoice) {
    if (D2dMigrateState.findInstance().isEmpty()) {
      return false;
    }
    if (!D2dMigrateState.findInstance().get().isIosFlow()) {
      return false;
    }
    if (D2dMigrateState.getInstanceConnectionMode() != 0) {
      int restoreMode = D2dMigrateState.getInstanceConnectionMode();
      if (restoreMode == 0) {
        throw null;
      }
      if (restoreMode == 2) {
        return true;
      }
    }

    if (restoreChoice.equals(MigrationCategory2.PHOTOS)) return false;
    if (restoreChoice.equals(MigrationCategory2.VIDEOS)) return false;
    if (restoreChoice.equals(MigrationCategory2.MUSIC)) return false;
    if (restoreChoice
        .equals(MigrationCategory2.PHOTOS_AND_VIDEOS)) {
      return false;
    }

    return D2dMigrateState.findInstance().get()
            .isUsbMedium()
        ? MigrateUtil.isWiredPreselectionEnabled()
        : MigrateUtil.isPreselectionEnabled();
  }
}
