// Written for the build: head-start backup state before the backup status has been fetched.
package unnamed

object InitialBackupState : HeadStartBackupUiState
