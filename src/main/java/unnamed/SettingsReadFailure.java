package unnamed;
import kotlin.enums.EnumEntriesKt;

/**
 * Counted when a secure setting cannot be read during import. The entries are registered at class
 * load.
 */
public enum SettingsReadFailure implements DriveErrorCode {
  ENABLED_SERVICES_READ_FAILED,
  ACCESSIBILITY_BUTTON_TARGETS_READ_FAILED;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  SettingsReadFailure() {
  }
}
