/*
 * Declares a single no-argument hook that an implementer runs on completion.
 */
package unnamed;

public interface Callback2 {
  void onComplete();
}
