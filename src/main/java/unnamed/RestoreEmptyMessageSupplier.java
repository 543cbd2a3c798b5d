/*
 * Loads one fixed restore flag via a new task from a DeviceTaskProvider and its settings client,
 * and casts the result to EmptyMessage2 on each get() call.
 */
package unnamed;

public final class RestoreEmptyMessageSupplier implements Factory {
  private final Provider delegate;

  public RestoreEmptyMessageSupplier(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final EmptyMessage2 get() {
    return (EmptyMessage2)
      ((DeviceSettingsClient) ((ClientHolder) ((DeviceTaskProvider) delegate)
          .newTask().service).client())
          .flag("restore_android.device", "45805001").load();
  }
}
