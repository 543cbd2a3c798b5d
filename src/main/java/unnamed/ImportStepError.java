/*
 * ErrorCode values for an import step: PROTO_PARSE and INCREMENT_FUN.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum ImportStepError implements ErrorCode {
  PROTO_PARSE,
  INCREMENT_FUN;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  ImportStepError() {
  }
}
