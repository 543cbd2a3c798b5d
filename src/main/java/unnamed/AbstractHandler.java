/*
 * Base handler whose handle method always throws NullPointerException; subclasses must implement
 * dispatch.
 */
package unnamed;

public abstract class AbstractHandler {
  public ActionResult handle(InvalidationObserver req) {
    throw null;
  }

  public abstract void dispatch(InvalidationObserver request);

}
