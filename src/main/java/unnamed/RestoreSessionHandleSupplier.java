/*
 * Creates a new SessionHandle around the stored delegate, with null as the second argument, on
 * each get() call.
 */
package unnamed;

public final class RestoreSessionHandleSupplier implements Factory {
  private final Provider delegate;

  public RestoreSessionHandleSupplier(Provider delegate) {
    this.delegate = delegate;
  }

  @Override public SessionHandle get() {
    return new SessionHandle(delegate, null);
  }
}
