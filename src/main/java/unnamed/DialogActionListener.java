/*
 * A host that can be told both to go back and to quit; TransferDialog casts its host activity to
 * this.
 */
package unnamed;

public interface DialogActionListener extends NavigationListener, QuitListener {
  /** The dialog's or screen's confirming (primary) button was pressed. */
  void onConfirm();

  /** The screen's alternate button was pressed. */
  void onAlternateAction();
}
