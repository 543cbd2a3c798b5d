package unnamed;

import android.content.Context;

/**
 * Which restore choice types show a description of their own (their size text) in place of the
 * transfer duration on the restore choice screen (RestoreChoiceItemHierarchy asks by type name).
 */
// guess: written from its one caller; the types come from an invented flag (a comma-separated list
// of type names), empty by default.
public final class ChoiceDescriptions {
  private static final Flag<String> CUSTOM_DESCRIPTION_TYPES = new Flag<>("restore_choice_custom_description_types", "");
  private static ChoiceDescriptions instance;

  private ChoiceDescriptions() {
  }

  public static synchronized ChoiceDescriptions getInstance(Context context) {
    if (instance == null) {
      instance = new ChoiceDescriptions();
    }
    return instance;
  }

  public boolean hasCustomDescription(String typeName) {
    for (String name : CUSTOM_DESCRIPTION_TYPES.getValue().split(",")) {
      if (name.trim().equals(typeName)) {
        return true;
      }
    }
    return false;
  }
}
