/*
 * Supplies the starting app selection for a picker.
 */
package unnamed;

public interface SelectionSource {
  ImmutableMap<AppInfo, Boolean> getSelections();
}
