// Written for the build: the source of the device's backup status for the head-start screen.
package unnamed

interface BackupRepository {
  /** The photos and device backup state (HeadStartBackupState: whether it is eligible, whether it is on). */
  suspend fun getBackupStatus(): HeadStartBackupState
}
