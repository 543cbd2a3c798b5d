// Written for the build: what the head-start screen shows about backup (HeadStartBackupViewModel).
package unnamed

sealed interface HeadStartBackupUiState
