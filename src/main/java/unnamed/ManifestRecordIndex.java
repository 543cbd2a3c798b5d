/*
 * Wraps a map of manifest records and returns the record for a key, or null when absent.
 */
package unnamed;

import java.util.Map;

class ManifestRecordIndex {
  private final Map<String, ManifestRecord> records;

  public ManifestRecordIndex(Map<String, ManifestRecord> records) {
    this.records = records;
  }

  final ManifestRecord getRecord(String fileId) {
    return records.get(fileId);
  }
}
