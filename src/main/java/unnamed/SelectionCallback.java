/*
 * Implemented by a host activity to receive selection changes as they happen and the final
 * selection.
 */
package unnamed;

import java.util.Map;

public interface SelectionCallback {
  void onSelectionUpdated(Map<AppDetails, Boolean> selections);

  void onSelectionSubmitted(Map<AppDetails, Boolean> selections);
}
