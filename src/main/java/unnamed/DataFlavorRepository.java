/*
 * Maps flavor names to the handlers that process them. Two factories fill the map: create builds
 * the target-side set, gated by backup and migration flags, telephony, form factor and session
 * data. createSourceRepository builds a set gated by the Wi-Fi transfer configuration. Callers
 * then look handlers up with get or check for them with contains.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;

public final class DataFlavorRepository {
  private static final Logger2 logger = Logger2.create(
      "com/google/android/apps/pixelmigrate/migrate/service/types/DataFlavorRepository");
  /**
   * Keys are flavor names and values are DataFlavorHandler instances; the map is filled only by
   * the factories below.
   */
  private final Map handlers;

  public DataFlavorRepository() {
    HashMap hashMap = new HashMap();
    this.handlers = hashMap;
  }

  private final void register(String flavor, DataFlavorHandler handler) {
    // A second registration under the same name replaces the first.
    this.handlers.put(flavor, handler);
  }

  public final DataFlavorHandler get(String flavor) {
    // Returns null for a flavor that was never registered; contains tells this apart.
    return (DataFlavorHandler) this.handlers.get(flavor);
  }

  public final boolean contains(String flavor) {
    return this.handlers.containsKey(flavor);
  }

  public static DataFlavorRepository create(Context context, MigrateHelperConnection mockMode,
                                            TargetSideLogger targetSideLogger, MetricsEventWriter metricsEventWriter, D2dMigrateState session, ServiceConfig serviceConfig) {
    DataFlavorRepository res = new DataFlavorRepository();
    // Photos and videos share one flag and one handler class and differ only in the flavor name.
    if ((Boolean) BackupFlags.enablePhotosAndVideosFlavorInD2dMigrate.get()) {
      res.register("photos", new FlavorHandler(context, "photos"));
      res.register("videos", new FlavorHandler(context, "videos"));
    }
    if (MigrationFlagsProvider.INSTANCE.getFlags().backupEnableDocumentsFlavorInD2dMigrate()) {
      res.register("documents", new CommonDirectoryFlavorHandler(context,
          Environment.DIRECTORY_DOCUMENTS));

      Logger2 logger2 = logger;
      ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite(
          "com/google/android/apps/pixelmigrate/migrate/service/types/DataFlavorRepository",
          "createDataFlavorRepository", 157, "DataFlavorRepository.java")).log(
          "Documents flavor enabled on the target side.");
    }
    if ((Boolean) BackupFlags.enableMusicFlavorInD2dMigrate.get()) {
      res.register("music", new FlavorHandler(context, "music"));
    }
    if ((Boolean) BackupFlags.enableContactsFlavorInD2dMigrate.get()) {
      // Gets both loggers passed to create, either of which may be null.
      res.register("contacts", new ContactsFlavorHandler(new ContactsRestorer(context),
          new ContactsWriterImpl(context), context, targetSideLogger, metricsEventWriter));
    }
    if ((Boolean) BackupFlags.enablePixelmigrateAppDataFlavor.get()) {
      res.register("appdata", new AppDataFlavorHandler2(mockMode, targetSideLogger, context,
          BackupState.getInstance(context), session));
    }
    if (DeviceFlagsHolder.INSTANCE.getConfig().isEnableMmsAttachmentsDataFlavor()) {
      // MMS attachments need both the device config flag and telephony support.
      if (Preconditions.hasTelephony(context)) {
        res.register("mms_attachments", new MmsAttachmentsFlavorHandler(context));
      }
    }
    if (ConfigProvider4.isSettingEnabled()) {
      PlayP2pRestoreServiceState apkSupport = new PlayP2pRestoreServiceState();
      // One PlayP2pRestoreServiceState instance is shared by the handler and its sender.
      res.register("apk", new ApkFlavorHandler(context, apkSupport, new TransferredApkSplitToPlaySender(context, apkSupport,
          DeviceSupport.getAppComponent(context).getInstallHelper(), DeviceSupport.getAppComponent(context).getPackageStore())));
    }
    // Messages have no feature flag; only telephony support decides whether they are registered.
    if (!Preconditions.hasTelephony(context)) {
      ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
          "com/google/android/apps/pixelmigrate/migrate/service/types/DataFlavorRepository",
          "isAndroidMessagesFlavorSupported", 249, "DataFlavorRepository.java")).log(
          "Messages transfer is not supported because the device does not support telephony.");
    } else {
      res.register("android_messages", new AndroidMessagesFlavorHandler(context, serviceConfig,
          session));
    }

    if (MigrationFlagsProvider.isWalletD2dRestoreMvpEnabled()) {
      FeatureFlags4 flags =
          MigrationFlagsProvider.INSTANCE.getFlags();
      // Wallet is left out on tablets when walletPreventTransferToTablets is set, and on desktops when
      // walletPreventTransferToDesktops is set. Other form factors always get it when the flavor flag is
      // on.
      if (!flags.walletPreventTransferToTablets() || AppNameProvider.getFormFactor(context) != DeviceType.TABLET) {
        if (!flags.walletPreventTransferToDesktops() || AppNameProvider.getFormFactor(context) != DeviceType.DESKTOP) {
          res.register("wallet", new WalletDataFlavorHandler(context));
        }
      }
    }

    // Consent is registered only with a session whose app data has at least one entry. An empty
    // entry list registers no consent flavor.
    // guess: the consent flavor is gated by the D2d consent-transfer flag
    if (MigrationFlagsProvider.isEnableConsentTransferUi() && session != null) {
      AppBackupSet localRestoreChoices = session.getAppDataInfo();
      if (localRestoreChoices != null) {
        if (0 < localRestoreChoices.entries.size()) {
          ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/service/types/DataFlavorRepository",
              "createDataFlavorRepository", 209, "DataFlavorRepository.java")).log(
                  "Consent flavor enabled on the target side.");
          res.register("consent", new ConsentFlavorHandler(session));
        }
      }
    }
    return res;
  }

  public static DataFlavorRepository createSourceRepository(Context context,
                                                            ContentGateway contentGateway, TargetSideLogger targetSideLogger) {
    // Some names match the target-side set, such as photos, videos and contacts, but photos and
    // videos use a different handler class here, and contacts gets no metrics writer.
    DataFlavorRepository repo = new DataFlavorRepository();
    if (IosWifiD2dConfigs.instance.getConfig().isTransferPhotosEnabled()) {
      repo.register("photos", new IosMediaFlavorHandler(context, "photos",
          targetSideLogger));
    }
    if (IosWifiD2dConfigs.instance.getConfig().isTransferVideosEnabled()) {
      repo.register("videos", new IosMediaFlavorHandler(context, "videos",
          targetSideLogger));
    }
    if (IosWifiD2dConfigs.instance.getConfig().isTransferContactsEnabled()) {
      repo.register("contacts", new ContactsFlavorHandler(new ContactsRestorer(context),
          new ContactsWriterImpl(context),
          context, targetSideLogger, (MetricsEventWriter) null));
    }
    if (IosWifiD2dConfigs.instance.getConfig().isTransferCalendarEnabled()) {
      // Calendar access is prepared before the handler is registered, and only when the calendar
      // transfer is enabled.
      DeviceSupport.getAppComponent(context).prepareCalendarAccess();
      // When calendar or attachments are enabled, targetSideLogger is cast to
      // IosD2dTargetSideLogger, so any other logger type throws ClassCastException.
      repo.register("calendar", new IosCalendarFlavorHandler(context,
          new CalendarExporter(context, (IosD2dTargetSideLogger) targetSideLogger)));
    }
    if (IosWifiD2dConfigs.instance.getConfig().isTransferAttachmentsEnabled()) {
      // The attachment handler dispatches by attachment type through a map with one entry, contact
      // pictures, which are stored under the migrate_dir files directory.
      repo.register("ios_attachments",
          new IosAttachmentFlavorHandler(new ConcurrentHashMap(FrozenMap.of(AttachmentType.CONTACT_PICTURE,
              new ContactPictureFlavorHandler(FileUtils.createFilesDirectory(context,
                  "migrate_dir"), contentGateway,
                  (IosD2dTargetSideLogger) targetSideLogger)))));
    }
    return repo;
  }
}
