/*
 * Implemented by a host that can leave the whole flow.
 */
package unnamed;

public interface QuitListener {
  void onQuit();
}
