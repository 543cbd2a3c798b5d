/*
 * Controller for an iOS source over WiFi. It leaves Smart Device and most cable callbacks empty,
 * creates a WifiMigrationState, and after the handshake moves to state 3 and starts the restore.
 * When the source sends item meta, onRestoreItemMeta rebuilds it, stores it in the migration state
 * and the data store, and queues a RestoreMetaRefreshTask on the executor. Hotspot results set the
 * hotspot info on success or error code 202 otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class IosWifiController extends BaseController {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/IosWifiController");
  /**
   * Maps the four supported categories to the key names written into item meta; any other category
   * has no entry, which makes onRestoreItemMeta throw.
   */
  private static final ImmutableMap<ConnectionType, String> CATEGORY_NAMES;

  public WifiMigrationState migrationState;
  private PreferenceStore dataStore;
  /**
   * Built during field initialization with this, so it reads the controller's fields only when
   * create runs.
   */
  public final TransportConnectionFactory<WifiTargetProtocol> protocolFactory = new WifiTargetFactory(this);
  public D2dTransport wifiTargetProtocol;

  static {
    ImmutableMapBuilder<ConnectionType, String> builder = ImmutableMap.builder();
    builder.put(ConnectionType.CALENDARS, "calendar");
    builder.put(ConnectionType.CONTACTS, "contacts");
    builder.put(ConnectionType.PHOTOS, "photos");
    builder.put(ConnectionType.VIDEOS, "videos");

    CATEGORY_NAMES = builder.build();
  }

  public IosWifiController(Context context, ThreadPoolExecutor executor, Analytics analytics, Settings settings,
                           MigrateHelperConnection keys) {
    super(context, executor, analytics, settings,
        new BlockstoreNotifier(new BlockstoreClient(context),
            GoogleApiAvailability.a), keys, Defaults.DEFAULT, new ClearcutLogger(new StorageHelper(context)), new PackageRestoreHelper(context));
  }

  @Override
  public final void cancelSmartDevice() {
  }

  @Override
  protected final void startGettingItemMeta() {
    delegate.startGettingItemMeta(migrationState.getRestoreChoice());
  }

  @Override
  protected final void startSmartDevice() {
  }

  @Override
  protected final void proceedAfterHandshakeSuccess() {
      // Without the WiFi protocol the method only logs; state and restore are left as they were.
      if (wifiTargetProtocol == null) {
        logger.warning("iosWifiTargetProtocol is null on #proceedAfterHandshakeSuccess. Should not happen!");
        return;
      }
      setState(3);
      startRestore();
  }

  @Override
  protected final void updateSourcePhase() {
  }

  @Override
  protected final BaseTransport transport() {
    return wifiTargetProtocol;
  }

  @Override
  protected final void clearSession() {
        this.dataStore = null;
        super.clearSession();
    }

  @Override
  protected final void reportSessionEnd() {
    RestoreProgressReporter.report(this.context, 5);
  }

  @Override
  protected final void reportSessionStart() {
    RestoreProgressReporter.report(this.context, 4);
  }

  @Override
  public final void restart() {
  }

  @Override
  public final void onPreparingRestore() {
  }

  @Override
  public final void onSmartDeviceComplete(boolean completed) {
  }

  @Override
  public final void onHotspotCreationResult(int errorCode, HotspotInfo info) {
    // Case 0 is the success path according to its log; a null info is logged but still stored.
    switch (errorCode) {
      case 0:
        if (info == null) {
          logger.warning("Hotspot created successfully but no hotspot info!");
        }
        migrationState.setHotspotInfo(info);
        return;
      default:
        migrationState.setErrorCode(202);
        return;
    }
  }

  @Override
  public final void onIosDecryptionPasswordEntered(boolean success) {
  }

  @Override
  public final void observeProgress() {
  }

  @Override
  public final void finishTransfer() {
  }

  @Override
  public final void onIosAppsProgress(int category, long wifiBytes) {
  }

  /**
   * The size and item count of the item meta just stored (RestoreMetaRefreshTask): logged, and
   * the bytes are added to the session log's total through the data store.
   */
  public final void onRestoreMetaRefresh(long totalBytes, int itemCount) {
    PreconditionUtils.checkOnExecutor(executor);
    logger.info("Restore item meta: %d items, %d bytes", itemCount, totalBytes);
    getOrCreateDataStore().addTotalBytes(totalBytes);
  }

  /**
   * Created lazily on the current store and dropped by clearSession.
   */
  public final PreferenceStore getOrCreateDataStore() {
        if (dataStore == null) {
          dataStore = new PreferenceStore(context, store);
        }
        return dataStore;
    }

  @Override
  protected final BaseMigrationState createState() {
    migrationState = (WifiMigrationState) createComponent(WifiMigrationState.defaultOption, context);
    return migrationState;
  }

  @Override
  public final void onHandshakeSuccess(String appVersion) {
    logger.info("onHandshakeSuccess(appVersion=%s)", appVersion);
    // The executor check runs after the log line, so a wrong-thread call is still logged before it
    // fails.
    PreconditionUtils.checkOnExecutor(executor);

    migrationState.markHandshakeComplete();
    proceedAfterHandshakeSuccess();
  }

  @Override
  public final void onRestoreChoice(FlavorList restoreChoice) {
    logger.info("Received restore choice.");
    // State 11 is set before the choice is stored; startGettingItemMeta later reads the choice
    // back from migrationState.
    setState(11);
    migrationState.setRestoreChoice(restoreChoice);
  }

  @Override
  public final void onRestoreItemMeta(RestoreItemMeta itemMeta) {
    logger.info("Received restore item meta.");
    // Starts from an empty message, so items that fail the bit check are left out of the result.
    ProtoBuilder fixedMetaBuilder = RestoreItemMeta.DEFAULT_INSTANCE.createBuilder();
    // Only items whose key has bit 2 set are kept; their key name is set from the category.
    for (ItemMeta item : itemMeta.items) {
      ItemKey itemKey = item.key;
      if (itemKey == null) {
        // A missing key is read as the default instance, so the bit test never sees null.
        itemKey = ItemKey.DEFAULT_INSTANCE;
      }

      if ((itemKey.bitField0 & 2) != 0) {
        // Edits go through a builder seeded from the item with mergeFrom, and the key gets its own
        // builder the same way.
        ProtoBuilder itemMetaBuilder = (ProtoBuilder) item.dynamicMethod(5);
        itemMetaBuilder.mergeFrom(item);
        ProtoMessage keyMessage = ((ItemMeta) itemMetaBuilder.instance).key;
        if (keyMessage == null) {
          keyMessage = ItemKey.DEFAULT_INSTANCE;
        }
        ProtoBuilder encryptionItemKeyBuilder = (ProtoBuilder) keyMessage.dynamicMethod(5);
        encryptionItemKeyBuilder.mergeFrom(keyMessage);

        ImmutableMap<ConnectionType, String> nameMap = CATEGORY_NAMES;
        // Category numbers unknown to ConnectionType become UNKNOWN, which has no CATEGORY_NAMES
        // entry. Like any category outside the four mapped ones, it makes the null check below
        // throw NullPointerException, so the whole update is abandoned.
        ConnectionType category = ConnectionType.forNumber(((ItemKey) encryptionItemKeyBuilder.instance).category);
        if (category == null) {
          category = ConnectionType.UNKNOWN;
        }
        String s = nameMap.get(category);

        // A builder that has already built is copied before mutation, so the message it built
        // stays unchanged; isBuilt is then cleared.
        if (encryptionItemKeyBuilder.isBuilt) {
          encryptionItemKeyBuilder.copyOnWrite();
          encryptionItemKeyBuilder.isBuilt = false;
        }
        ItemKey encryptionItemKeyL = (ItemKey) encryptionItemKeyBuilder.instance;

        if (s == null) {
          throw new NullPointerException();
        }
        encryptionItemKeyL.bitField0 |= 1;
        encryptionItemKeyL.name = s;
        if (itemMetaBuilder.isBuilt) {
          itemMetaBuilder.copyOnWrite();
          itemMetaBuilder.isBuilt = false;
        }
        ItemMeta itemMetaL = (ItemMeta) itemMetaBuilder.instance;
        ItemKey encryptionItemKeyL1 = (ItemKey) encryptionItemKeyBuilder.build();

        if (encryptionItemKeyL1 == null) {
          throw new NullPointerException();
        }
        // The renamed key replaces the item's key, and bit 1 is set on the item before the item is
        // added.
        itemMetaL.key = encryptionItemKeyL1;
        itemMetaL.bitField0 |= 1;
        fixedMetaBuilder.addItemMeta((ItemMeta) itemMetaBuilder.build());
      }
    }
    RestoreItemMeta fixedMeta = (RestoreItemMeta) fixedMetaBuilder.build();
    // Saved to both the migration state and dataStore before listeners are told; the refresh task
    // is queued last so it reads the updated meta.
    migrationState.setItemMeta(context, fixedMeta);
    getOrCreateDataStore().setItemMeta(fixedMeta);
    onItemMetaUpdated();
    this.executor.execute(new RestoreMetaRefreshTask(this));
  }

  @Override
  protected final boolean isStateAllowed(int i) {
    // Every state transition is accepted for this controller.
    return true;
  }
}
