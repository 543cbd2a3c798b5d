/*
 * Enum of six warning categories implementing CategoryKey; the static initializer hands values()
 * to sgk.h once.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum ImportWarningType implements CategoryKey {

  CACHE_CLEANUP_FAILED,

  LAYOUTITEM_NOT_SET,

  DUPLICATE_FIRST_PARTY_APP_DROPPED,

  MATCHING_PACKAGE_NOT_FOUND,

  EMPTY_FOLDER_DROPPED,

  WIDGET_HOST_MATCHING_PACKAGE_NOT_FOUND;

  static {
    EnumEntriesKt.enumEntries(values());
  }
}
