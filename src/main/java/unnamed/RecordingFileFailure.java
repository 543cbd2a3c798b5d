/*
 * DriveErrorCode values for failing to delete a temporary file or failing to scan the recordings
 * folder.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum RecordingFileFailure implements DriveErrorCode {
  TEMP_FILE_DELETION_FAILED,
  SCAN_RECORDINGS_FOLDER_FAILED;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  RecordingFileFailure() {
  }
}
