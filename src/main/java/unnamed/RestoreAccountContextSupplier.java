/*
 * Each get() call creates a fresh ActionContext from the stored source, passing null as its second
 * argument.
 */
package unnamed;

public final class RestoreAccountContextSupplier implements Factory {
  private final Provider source;

  public RestoreAccountContextSupplier(Provider source) {
    this.source = source;
  }

  @Override public ActionContext get() {
    return new ActionContext(source, null);
  }
}
