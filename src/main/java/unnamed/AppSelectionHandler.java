/*
 * Receives copies of the app picker's selection: updateSelection on each change, sendSelection
 * from applyOptions.
 */
package unnamed;

import java.util.Map;

public interface AppSelectionHandler {

  public void sendSelection(Map apps);

  public void updateSelection(Map apps);

  public void reset();
}
