package unnamed

/** What the Photos app reports about its backup: on for an account, off, or not known. */
sealed class PhotosBackupState {
    /** Backup is on, backing up to the named account. */
    data class AccountEnabled(val accountName: String) : PhotosBackupState()

    /** Backup is off, or the Photos app or its backup service is missing. */
    data object BackupDisabled : PhotosBackupState()

    /** The backup state could not be read. */
    data object UnknownState : PhotosBackupState()
}
