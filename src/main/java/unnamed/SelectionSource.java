/*
 * Supplies the starting app selection for a picker.
 */
package unnamed;

public interface SelectionSource {
  ImmutableMap<AppDetails, Boolean> getSelections();
}
