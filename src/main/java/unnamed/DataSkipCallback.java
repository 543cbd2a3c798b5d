package unnamed;

/** Callback to be used to notify that skipping encrypted data was requested. */
public interface DataSkipCallback {
  /** Called when the user confirms skipping encrypted data. */
  void onSkipRequested();
}
