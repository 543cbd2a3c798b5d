/*
 * Returns a new ActionContext holding the stored source and a null second argument each time get()
 * is called (the flag suppliers read their settings client through its service).
 */
package unnamed;

// guess: one of the flag suppliers' context suppliers, shaped like RestoreContextSupplier.
public final class DeviceGroupTwo implements Factory {
  private final Provider source;

  public DeviceGroupTwo(Provider source) {
    this.source = source;
  }

  @Override public ActionContext get() {
    return new ActionContext(source, null);
  }
}
