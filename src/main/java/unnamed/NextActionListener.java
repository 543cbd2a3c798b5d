/*
 * Host callbacks; ConfirmDialogFragment's cancel handler calls onNextAction with its mode.
 */
package unnamed;

public interface NextActionListener {
  void onDialogCancelled(int actionId);
  void onNextAction(int actionId);
}
