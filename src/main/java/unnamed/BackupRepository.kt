// Written this session: the source of the device's backup status for the head-start screen.
package unnamed

interface BackupRepository {
  /** Whether this device can back up, and whether backup is turned on. */
  data class Status(val isEligible: Boolean, val isEnabled: Boolean)

  suspend fun getBackupStatus(): Status
}
