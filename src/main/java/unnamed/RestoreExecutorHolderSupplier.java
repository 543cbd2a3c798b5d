/*
 * Loads one fixed restore flag through a new task from a DeviceTaskProvider and its settings
 * client. Each get() call casts the loaded object to ExecutorHolder.
 */
package unnamed;

public final class RestoreExecutorHolderSupplier implements Factory {
  private final Provider delegate;

  public RestoreExecutorHolderSupplier(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ExecutorHolder get() {
    return (ExecutorHolder)
      ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45741227").load();
  }
}
