/*
 * Base for host interfaces that support going back.
 */
package unnamed;

public interface NavigationListener {
  void onBack();
}
