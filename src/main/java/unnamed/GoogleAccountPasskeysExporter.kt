package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.common.flogger.GoogleLogger
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

/** Exporter of the passkeys stored in the Google account. */
class GoogleAccountPasskeysExporter(private val client: SourceXosClient) : ExportStep, UuidCallback {
  /**
   * If this is read before it is set, it throws. exportNext and index catch that through their
   * general Exception handlers and return an empty result.
   */
  lateinit var sessionId: UUID
  override fun onUuid(uuid: UUID) {
    sessionId = uuid
  }

  companion object {
    private val logger = GoogleLogger.forEnclosingClass()
  }

  /**
   * Uses flag false. exportNext returns it when retrieval throws, and flag true otherwise.
   */
  private val emptyResult: PersistableBundle
  override fun getCursor(): ExportCursor {
    return emptyResult
  }

  override suspend fun checkCapability(): MigrationCapability {
    return MigrationCapability(
      SupportState.SUPPORTED,
      "com.google.android.apps.restore",
    )
  }

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    logger.c().log("GoogleAccountPasskeysExporter completed with status: %s", status)
    // No action needed here, but the status is captured for logging.
  }

  override suspend fun exportNext(): List<PersistableBundle> {
    val jsonPayload = try {
      retrieveGooglePasskeys()
    } catch (e: CancellationException) {
      logger.e().log("Google Passkeys retrieval cancelled.")
      throw e
    } catch (e: Exception) {
      logger.e().withCause(e).log("Failed to retrieve Google Passkeys payload.")
      return listOf(emptyResult)
    }

    val entryListBuilder = EntryList.builder()
    // A null or empty payload still yields one bundle, with an empty EntryList and flag true.
    if (jsonPayload != null && jsonPayload.isNotEmpty()) {
      entryListBuilder.addEntry(jsonPayload)
    }

    val credentials = entryListBuilder.build()
    return listOf(
      PersistableBundle(
        credentials = credentials,
        flag = true,
      )
    )
  }

  /**
   * Indexes the Google Passkeys item.
   */
  override suspend fun index(): IndexingResult {
    return try {
      // A failure yields IndexingResult(0, 0), and callers cannot tell it apart from an empty
      // account.
      val status = client.revokeToken(sessionId.toString()).await<SourceXosSession>()
      IndexingResult(status.count, status.timestampMillis)
    } catch (e: ApiException) {
      logger.e().withCause(e).log("ApiException while indexing Google Passkeys. Status: %s", e.status)
      IndexingResult(0, 0)
    } catch (e: CancellationException) {
      logger.c().log("Google Passkeys indexing was cancelled.")
      throw e
    } catch (e: Exception) {
      logger.e().withCause(e).log("Unexpected error during Google Passkeys indexing.")
      IndexingResult(0, 0)
    }
  }

  /**
   * Retrieves the Google Passkeys data payload.
   *
   * @return The payload for Google Passkeys, or null if an [ApiException] occurs.
   */
  suspend fun retrieveGooglePasskeys(): String? {
    try {
      val passkeysJsonPayload = client.getToken(sessionId.toString()).await<String?>()
      if (!passkeysJsonPayload.isNullOrEmpty()) {
        logger.c().log("Successfully retrieved Google Passkeys data.")
      } else {
        logger.e().log("Google Passkeys retrieval returned null or empty.")
      }

      // An empty string is returned as is. exportNext then adds no entry for it.
      return passkeysJsonPayload
    } catch (e: ApiException) {
      logger.e().withCause(e).log("ApiException while retrieving Google Passkeys. Status: %s", e.status)
      return null
    } catch (e: CancellationException) {
      logger.c().log("Google Passkeys retrieval was cancelled.")
      throw e
    }
    // No general catch needed; other exceptions should be handled by the caller.
  }

  /**
   * Builds the initial result returned by [getResultFlow].
   */
  init {
    val errorPayload = EntryList.builder().apply { setFolder(OsMigrationUtils.folderMessageDefault) }.build()
    emptyResult = PersistableBundle(
      credentials = errorPayload,
      flag = false,
    )
  }
}
