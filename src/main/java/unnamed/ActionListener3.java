/*
 * Callback pair for a primary and a secondary action, both argument-free.
 */
package unnamed;

public interface ActionListener3 {

  void onPrimaryAction();

  void onSecondaryAction();

}
