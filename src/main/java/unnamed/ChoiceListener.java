/*
 * Three forward choices plus back, implemented by the host of SwitchChoiceFragment.
 */
package unnamed;

public interface ChoiceListener extends NavigationListener {
  void onFirstOption();

  void onSecondOption();

  void onThirdOption();
}
