/*
 * Supplies the current import status as an ImportResourceMap.
 */
package unnamed;

public interface ProgressStatusSource {
  ImportResourceMap getStatus();
}
