package unnamed;

/**
 * The steps a device-to-device controller hands to the source's protocol once it is connected
 * (see ControllerDelegateAdapter): preparing and finishing, authorization, the transfer, item meta
 * and cancelling.
 */
public interface TransferCallbacks {
  void prepare();

  void finish();

  void observeIosNotifications();

  void onIosDecryptionPasswordEntered(boolean entered);

  void requestAuthorization();

  void startTransfer();

  /** The restore choice (the flavors asked for) for which the source is to send item meta. */
  void startGettingItemMeta(FlavorList restoreChoice);

  void cancel();

  /** The restore request: the transfer of what it lists starts (D2dTransport.startTransfer). */
  void onItemMeta(RestoreRequestMessage itemMeta);
}
