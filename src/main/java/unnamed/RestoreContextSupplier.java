/*
 * Builds a new ActionContext around the stored source on every get() call, with null as the second
 * argument.
 */
package unnamed;

public final class RestoreContextSupplier implements Factory {
  private final Provider source;

  public RestoreContextSupplier(Provider source) {
    this.source = source;
  }

  @Override public ActionContext get() {
    return new ActionContext(source, null);
  }
}
