/*
 * Final statuses an import run reports; loading the class registers every constant with EnumUtil.
 */
package unnamed;

public enum CompletionStatus {
  SUCCESS,
  DISCONTINUED,
  NOT_USER_SELECTED,
  DISCONTINUED_NO_GOOGLE_ACCOUNT,
  DISCONTINUED_EXHAUSTED_RETRIES,
  DISCONTINUED_USER_CANCELLATION,
  VERSION_NOT_SUPPORTED;

  static{
    EnumUtil.register(CompletionStatus.values());
  }
}
