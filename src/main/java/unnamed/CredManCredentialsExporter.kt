/*
 * Exports credentials held by Credential Manager for OS migration. exportNext runs
 * exportCredentials on ioContext, which creates a temp file in the cache directory and grants the
 * GMS package write access to its FileProvider URI. It then asks the client to import credentials
 * into that URI, reads the file back as text, and finally revokes the grant and deletes the
 * directory. The text becomes the only entry of a single bundle. index sends the same configJson
 * to fetch credential count and byte size, reporting zeros when they are missing or the call
 * fails.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/** Exports credentials from Credential Manager as migration items. */
class CredManCredentialsExporter(
  private val context: Context,
  private val ioContext: CoroutineContext,
  private val credentialManagerClient: CredentialManagerClient,
) : ExportStep, UuidCallback {

  companion object {
    @JvmField
    val logger =
      Logger.forInjectedClassName(
        "com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter"
      )
  }

  /**
   * Built once with no entries and flag false; getCursor hands out this object unchanged and
   * nothing here updates it.
   */
  private val exportResult: PersistableBundle =
    PersistableBundle(EntryList.builder().apply { addAllEntries(emptyList()) }.build(), false)

  override suspend fun exportNext(): List<PersistableBundle> {
    val credentialsJson = withContext(ioContext) { exportCredentials() }
    val entryListBuilder = EntryList.builder()
    // A null or empty export still yields one bundle, with no entries but flag true.
    if (!credentialsJson.isNullOrEmpty()) {
      entryListBuilder.run {
        clearEntries()
        addEntry(credentialsJson)
      }
    }
    return listOf(
      PersistableBundle(
        entryListBuilder.build(),
        flag = true,
      ),
    )
  }

  override suspend fun checkCapability(): MigrationCapability {
    return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
  }

  override fun getCursor(): ExportCursor {
    return exportResult
  }

  override suspend fun exportItemsDone(exportStatus: OsMigrationStatus) {
    logger.atInfo().log("CredManCredentialsExporter completed with status: %s", exportStatus)
  }

  override suspend fun index(): IndexingResult {
    try {
      val cmResponse =
        credentialManagerClient
          .getCredentialsMetadata(
            BundleEnvelope(
              Bundle().apply {
                putString("androidx.credentials.providerevents.BUNDLE_REQUEST_JSON_KEY", configJson)
              },
            ),
          )
          .await() as
          BundleResponse

      val vendorResponseBundle = cmResponse.bundle
      // A missing key becomes null here, which is logged below and reported as zero.
      val totalNum =
        if (vendorResponseBundle.containsKey("TOTAL_NUM_CREDENTIALS")) {
          vendorResponseBundle.getInt("TOTAL_NUM_CREDENTIALS")
        } else {
          null
        }
      val totalSizeBytes =
        if (vendorResponseBundle.containsKey("TOTAL_SIZE_BYTES")) {
          vendorResponseBundle.getLong("TOTAL_SIZE_BYTES")
        } else {
          null
        }

      if (totalNum == null) {
        logger.atSevere().log("CredentialManager returned null for credential count.")
      }

      if (totalSizeBytes == null) {
        logger.atSevere().log("CredentialManager returned null for total bytes.")
      }

      // Example: a bundle holding TOTAL_NUM_CREDENTIALS 5 but no TOTAL_SIZE_BYTES yields
      // IndexingResult(5, 0) plus one severe log.
      return IndexingResult(totalNum ?: 0, totalSizeBytes ?: 0L)
    } catch (e: ApiException) {
      logger.atSevere().withCause(e).log("ApiException during CredMan indexing. Status: %s", e.status)
      return IndexingResult(0, 0L)
    } catch (e: CancellationException) {
      logger.atInfo().log("CredMan indexing cancelled.")
      throw e
    } catch (e: Exception) {
      // Falls through to the zero result after the try block.
      logger.atSevere().withCause(e).log("Unexpected error during CredMan indexing.")
    }

    return IndexingResult(0, 0L)
  }

  /**
   * Calls CredentialManager to retrieve credential password data and returns it as a String.
   *
   * @return The JSON string of exported credentials, or null if export failed or no data.
   */
  suspend fun exportCredentials(): String? {
    val privateDir =
      Paths.get(context.cacheDir.absolutePath, "osmigration/data/credentials/export")

    Files.createDirectories(privateDir)

    // A uniquely named file per call keeps repeated exports from sharing a path.
    val credentialsFile = Files.createTempFile(privateDir, "credentials_", ".tmp")
    val credentialsUri = FileProviderUtils.getUriForFile(context, credentialsFile.toFile())
    val gmsCorePackageName = "com.google.android.gms"
    // Write access lets the GMS package fill the file, which this app then reads.
    context.grantUriPermission(
      gmsCorePackageName,
      credentialsUri,
      Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
    )
    try {
      return readCredentialsFromUri(credentialsUri)
    } finally {
      // Runs even when import or reading throws, so the grant and directory are removed on every
      // exit path.
      cleanUp(credentialsUri, privateDir)
    }
  }

  suspend fun readCredentialsFromUri(uri: Uri): String? {
    val request = ImportCredentialsForDeviceSetupRequest(configJson, uri, Bundle())
    // Awaiting the import task means the file is read only after that task completes.
    credentialManagerClient.importCredentials(request).await<Any?>()

    // use closes the stream after reading; if no stream opens, a warning is logged and null is
    // returned.
    FileOpener.openStream(context, uri, ReadOptions.DEFAULT)?.use { ins ->
      return BufferedReader(InputStreamReader(ins)).readText()
    }
    logger.atWarning().log("Failed to open input stream for credentials file.")
    return null
  }

  private fun cleanUp(uri: Uri, tmpDirPath: Path) {
    try {
      context.revokeUriPermission(
        "com.google.android.gms",
        uri,
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
      )
    } catch (e: SecurityException) {
      // Catching here keeps the directory deletion below running even when revocation fails.
      logger.atSevere().withCause(e).log("Failed to revoke URI permission for %s", uri)
    }
    // Deletes the whole export directory, including any other files left in it.
    tmpDirPath.toFile().deleteRecursively()
  }

  /**
   * UUID notifications are ignored by this exporter.
   */
  override fun onUuid(uuid: UUID?) {
    // no-op.
  }
}

private const val IMPORTER_DISPLAY_NAME = "Android Restore"

/**
 * Shared by the index and import requests; it names this app as importer and asks for basic-auth
 * and passkey credentials in direct mode with an empty hpke list.
 */
internal val configJson =
  """
{
  "version": {
    "major": 1,
    "minor": 0
  },
  "hpke": [],
  "mode": "direct",
  "importerRpId": "com.google.android.apps.restore",
  "importerDisplayName": "$IMPORTER_DISPLAY_NAME",
  "credentialTypes": [
    "basic-auth",
    "passkey"
  ]
}
  """

    .trimIndent()
