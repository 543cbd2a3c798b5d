/*
 * Enum of three error kinds; its static block passes values() to sgk.h.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum ImportErrorType2 implements ErrorCodeMarker {

  PROTO_PARSE,

  INCREMENT_FUN,

  IMPORT_EXCEPTION;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
