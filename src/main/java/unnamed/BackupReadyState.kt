// Written for the build: head-start backup state once backup can go ahead; says whether it is on.
package unnamed

data class BackupReadyState(val isBackupEnabled: Boolean) : HeadStartBackupUiState
