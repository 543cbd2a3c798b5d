package unnamed;

/** Callbacks from the device picker. */
public interface DevicePickerListener {
  /**
   * Called with the record held by the item the user tapped.
   */
  void onDeviceSelected(BackupStatus deviceRecord);

  void onTimeout();

  void onDismissed();
}
