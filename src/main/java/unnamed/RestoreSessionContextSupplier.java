/*
 * Returns a new ActionContext holding the stored source and a null second argument each time get()
 * is called.
 */
package unnamed;

public final class RestoreSessionContextSupplier implements Factory {
  private final Provider source;

  public RestoreSessionContextSupplier(Provider source) {
    this.source = source;
  }

  @Override public ActionContext get() {
    return new ActionContext(source, null);
  }
}
