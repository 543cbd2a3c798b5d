package unnamed

import android.net.Uri
import android.os.Bundle
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * The body of CredentialsImporterImpl.importPendingCredentials, which its resume frame
 * (CredentialsImportContinuationI: the types, the index reached, two strings) and the vault's
 * cleanup worker (CleanupVaultCoroutine: each type in turn, present, loaded, counted, deleted,
 * logged with its stage) outline: each credential type that the vault holds is handed to
 * Credential Manager's device-setup import; an imported document leaves the vault, and a refused
 * one stays there for the next run. Each attempt is logged with the stage that asked for it.
 * guess: the document reaches the provider through a file in the cache directory, as the exporter's
 * request does, with the exporter's CXF import request.
 */
suspend fun CredentialsImporterImpl.importVaultCredentials(stage: ImportStage) {
    for (type in CredentialType.values()) {
        if (!(credentialVault.readCredentials(type) as Boolean)) {
            continue
        }
        val document = credentialVault.getPendingCredentials(type) as String? ?: continue
        val itemCount = CxfParser().countItems(document)
        val result = try {
            importDocument(document)
            credentialVault.writeCredentials(type)
            ImportResult2(itemCount, null, null, 6)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            CredentialsImporterImpl.LOGGER.atWarning().withCause(e).log("Pending %s could not be imported.", type)
            ImportResult2(0, null, mapOf(CredentialImportFailure.IMPORT_EXCEPTION to itemCount), 2)
        }
        eventLogger.logImportRequest(ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS, result, type, stage)
    }
}

/** Hands document to the device's credential provider and waits for its answer. */
private suspend fun CredentialsImporterImpl.importDocument(document: String) {
    val dir = File(context.cacheDir, "osmigration/data/credentials/import")
    dir.mkdirs()
    val file = File.createTempFile("credentials_", ".json", dir)
    try {
        file.writeText(document)
        credentialManagerClient.importCredentials(ImportCredentialsForDeviceSetupRequest(configJson, Uri.fromFile(file), Bundle())).await<Any?>()
    } finally {
        file.delete()
    }
}
