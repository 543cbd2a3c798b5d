/*
 * Builds a new ActionContext from the stored source, with a null second argument, whenever get()
 * runs.
 */
package unnamed;

public final class RestoreStateContextSupplier implements Factory {
  private final Provider source;

  public RestoreStateContextSupplier(Provider source) {
    this.source = source;
  }

  @Override public ActionContext get() {
    return new ActionContext(source, null);
  }
}
