package unnamed

/**
 * The stored credentials of [type] as text, or null when there are none. CredentialVault's Java
 * method named deleteCredentials runs the vault's load block, which is what the Kotlin callers
 * read under this name.
 */
suspend fun CredentialVault.getPendingCredentials(type: CredentialType): Any? = deleteCredentials(type)
