package unnamed;

/**
 * Told by the restore choice screen's rows and model when the selection or the transfer policy
 * changes (RestoreChoiceFragment2 implements it; its adapter calls it after a row is toggled).
 */
public interface RestoreSelectionListener {

  /** A row was ticked or unticked: recompute the sizes and the continue button. */
  void onSelectionChanged();

  /** Whether the transfer is allowed has changed. */
  void onTransferPolicyChanged();
}
