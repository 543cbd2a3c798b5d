/*
 * Callback that receives the SettingItem whose choice has changed.
 */
package unnamed;

public interface ChoiceChangeListener {
  void onChoiceChanged(SettingItem setting);
}
