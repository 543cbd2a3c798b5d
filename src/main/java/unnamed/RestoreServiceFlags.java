package unnamed;

/** Restore flags of the device-to-device flow activity. Each reads its flag on every call (a system property overrides the default). */
public final class RestoreServiceFlags {
  // guess: no file names these keys; invented keys default off.
  static final Flag<Boolean> startRestoreDirectly = new Flag<>("start_restore_directly", false);
  static final Flag<Boolean> disableFlowViewModel = new Flag<>("disable_flow_view_model", false);

  /** The service starts the restore itself, without the activity's app choice handling. */
  public boolean startRestoreDirectly() {
    return startRestoreDirectly.get();
  }

  /** The iOS and OS migration flows keep their view model unless this is on. */
  public boolean disableFlowViewModel() {
    return disableFlowViewModel.get();
  }
}
