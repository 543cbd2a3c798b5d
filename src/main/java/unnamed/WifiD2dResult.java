package unnamed;

/**
 * The result of a WiFi D2D restore flow node.
 */
public abstract class WifiD2dResult {
  /**
   * Must match a case in WifiD2dRestoreNode.performParseResult, which throws otherwise.
   */
  public abstract int getResultCode();

  /**
   * Converts this object to a ActivityResult.
   */
  public ActivityResult toActivityResult() {
    return new ActivityResult(getResultCode(), null);
  }
}
