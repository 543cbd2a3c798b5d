package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The user's app choices as the restore takes them. */
public final class AppChoiceUtils {
  private AppChoiceUtils() {}

  /**
   * The restore-map filter: keeps the apps the user left selected (value true), in their order.
   * guess: AppSelectionFlags.keepUnfilteredChoices skips this filter, so it drops deselected apps.
   */
  public static Map toRestoreMap(Map<?, Boolean> choices) {
    Map result = new LinkedHashMap();
    if (choices != null) {
      for (Map.Entry<?, Boolean> entry : choices.entrySet()) {
        if (Boolean.TRUE.equals(entry.getValue())) {
          result.put(entry.getKey(), Boolean.TRUE);
        }
      }
    }
    return result;
  }
}
