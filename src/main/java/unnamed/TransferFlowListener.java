/*
 * Flow listener that can also continue past the transferring screen, from its timeout or its
 * primary button.
 */
package unnamed;

public interface TransferFlowListener extends FlowActionListener {
  void continueAfterTimeout();
}
