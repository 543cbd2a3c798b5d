package unnamed;

/**
 * The result of a USB D2D restore flow node.
 */
public abstract class UsbD2dResult {
  /**
   * Must match a case in UsbD2dRestoreNode.performParseResult, which throws otherwise.
   */
  public abstract int getResultCode();

  /**
   * Converts this object to a ActivityResult.
   */
  public ActivityResult toActivityResult() {
    return new ActivityResult(getResultCode(), null);
  }
}
