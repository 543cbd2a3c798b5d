// Written for the build: head-start backup state carrying a status that is not eligible or not enabled.
package unnamed

data class BackupStatusState(val status: HeadStartBackupState) : HeadStartBackupUiState
