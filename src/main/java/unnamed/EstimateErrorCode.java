/*
 * Two estimate error codes, all registered through EnumUtil when the enum class loads.
 */
package unnamed;

public enum EstimateErrorCode implements ErrorCode {
  INVALID_ESTIMATED_SIZE,
  SKIPPED_BUNDLE_ID;

  static {
    EnumUtil.registerAll(values());
  }
}
