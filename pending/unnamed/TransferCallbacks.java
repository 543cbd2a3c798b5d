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

  void startGettingItemMeta(RestoreChoice restoreChoice);

  void cancel();

  void onItemMeta(RestoreItemMeta itemMeta);
}
