package unnamed;

import android.content.Context;

import java.util.Optional;

/**
 * The shared state of a Wi-Fi migration flow (phase count 2): the hotspot made for an iPhone
 * source, the source's restore choice and item meta, and the launch extras of the Wi-Fi activity.
 */
public final class WifiMigrationState extends BaseMigrationState {
  public static final MigrationStateFactory defaultOption = ControllerFactory.WIFI_FACTORY;
  private HotspotInfo hotspotInfo;
  private int errorCode;
  private boolean handshakeComplete;
  private FlavorList restoreChoice;
  private RestoreItemMeta itemMeta;
  private boolean supportsCloudRestore;
  private boolean iosWifiD2d;
  /** How often the Wi-Fi flow was retried (the USB state keeps the same count). */
  private int retryCount;

  public WifiMigrationState(Context context) {
    super(context);
  }

  /** The hotspot the source phone is to join; empty until one was created. */
  public synchronized Optional<HotspotInfo> getHotspotInfo() {
    return Optional.ofNullable(hotspotInfo);
  }

  public synchronized void setHotspotInfo(HotspotInfo hotspotInfo) {
    this.hotspotInfo = hotspotInfo;
    notifyStateChanged();
  }

  public synchronized void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
    notifyStateChanged();
  }

  public synchronized void markHandshakeComplete() {
    handshakeComplete = true;
    notifyStateChanged();
  }

  public synchronized FlavorList getRestoreChoice() {
    return restoreChoice;
  }

  public synchronized void setRestoreChoice(FlavorList restoreChoice) {
    this.restoreChoice = restoreChoice;
    notifyStateChanged();
  }

  /** The item meta the source sent for the restore choice; null until it came. */
  public synchronized RestoreItemMeta getItemMeta() {
    return itemMeta;
  }

  public synchronized void setItemMeta(Context context, RestoreItemMeta itemMeta) {
    this.itemMeta = itemMeta;
    notifyStateChanged();
  }

  public synchronized void setSupportsCloudRestore(boolean supportsCloudRestore) {
    this.supportsCloudRestore = supportsCloudRestore;
  }

  public synchronized void setIosWifiD2d(boolean iosWifiD2d) {
    this.iosWifiD2d = iosWifiD2d;
    setIsIos(iosWifiD2d);
  }

  @Override
  public synchronized SetupOutcome getMigrationType() {
    return SetupOutcome.WIFI_MIGRATION_DEFAULT;
  }

  @Override
  protected int getPhaseCount() {
    return 2;
  }

  public synchronized int getRetryCount() {
    return retryCount;
  }

  public synchronized void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  /** guess: the Wi-Fi link counts as ready once the handshake is complete (the USB state's isConnectionReady). */
  public synchronized boolean isConnectionReady() {
    return handshakeComplete;
  }

  /**
   * The Wi-Fi flow's screens by code. guess: no file lists the codes; 201 is the handshake step (ConnectDevicesTask),
   * 204 the hotspot request (onHotspotAction), and back from 201 and 203 cancels the flow as from a waiting screen, so
   * the codes follow WifiD2dStep's order from 201. Other codes keep the shared screens. The connecting screen
   * (SimpleInfoFragment) shows the iPhone transfer's texts: an Android source at its handshake step (201, set by
   * ConnectDevicesTask's Android branch) keeps the shared waiting screen for the other phone.
   */
  @Override
  public synchronized SubUiPolicy getSubUiPolicy() {
    switch (uiState) {
      case 201:
        return isIosSource() ? WifiD2dStep.UI_CONNECTING : super.getSubUiPolicy();
      case 202:
        return WifiD2dStep.UI_WIFI_D2D_UNSUPPORTED;
      case 203:
        return WifiD2dStep.UI_WIFI_HOTSPOT_READY;
      case 204:
        return WifiD2dStep.UI_WIFI_HOTSPOT_INSTRUCTIONS;
      default:
        return super.getSubUiPolicy();
    }
  }
}
