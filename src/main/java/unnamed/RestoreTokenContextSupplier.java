/*
 * get() returns a new ActionContext wrapping the stored source and null on every call.
 */
package unnamed;

public final class RestoreTokenContextSupplier implements Factory {
  private final Provider source;

  public RestoreTokenContextSupplier(Provider source) {
    this.source = source;
  }

  @Override public ActionContext get() {
    return new ActionContext(source, null);
  }
}
