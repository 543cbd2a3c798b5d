/*
 * Declares one callback, onTimeout, which takes no arguments and returns nothing.
 */
package unnamed;

public interface TimeoutListener {
  public void onTimeout();
}
