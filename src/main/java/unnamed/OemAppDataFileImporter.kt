package unnamed

import io.grpc.Metadata
import android.os.ParcelFileDescriptor
import `j$`.util.DesugarCollections
import java.util.Objects

class OemAppDataFileImporter(
  private val app: TextPair,
  private val packageName: String,
  private val signatures: BackupConsentManager,
  private val client: OemAppDataStub,
  private val metrics: ApiClient,
  private val failureReporter: FailureReporter,

) : AppDataImporter2 {
  private val counters = NonCountedFailureCounter()

  override suspend fun importFile(
    metadata: FileMetadataProto,
    fileId: Long,
    file: ParcelFileDescriptor,
  ) {
    try {
      val newStub = ViewTreeHelper.withOption(client, OemImportFlowConstants.registry, file) as OemAppDataStub
      val request = TransferPayload.DEFAULT_INSTANCE.createBuilder()
      request.copyOnWrite()
      val payload = request.instance as TransferPayload
      payload.extra = this.app
      payload.flags = payload.flags or 1
      request.copyOnWrite()
      val filePayload = request.instance as TransferPayload
      filePayload.value = metadata
      filePayload.code = 2
      val response = newStub.importAppData(request.build() as TransferPayload, Metadata()) as TransferFlag
      when (HashUtil.decodeSourceNumber(response.amount)) {
        2 -> return
        else -> {
          val error =
            when (HashUtil.decodeSourceNumber(response.amount)) {
              3 -> "TRANSFER_ERROR_UNKNOWN_ERROR"
              2 -> "TRANSFER_ERROR_UNSPECIFIED"
              0 -> "UNRECOGNIZED"
              else -> "UNRECOGNIZED"
            }
          logger.atWarning()
            .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "importFile", 118, "OemAppDataFileImporter.kt")
            .log("Error importing file %s for %s: %s", metadata.path, this.app.packageName, error)
          return
        }
      }
    } catch (e: Exception) {
      logger.atWarning()
        .withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "importFile", 129, "OemAppDataFileImporter.kt")
        .log("Failed to import file %s for %s", metadata.path, this.app.packageName)
    }
  }

  override suspend fun importDone(status: CompletionStatus): ImportOutcome {
    var metric = status
    try {
      val request = TransferStep.DEFAULT_INSTANCE.createBuilder()
      request.copyOnWrite()
      (request.instance as TransferStep).apply {
        step = this@OemAppDataFileImporter.app
        count = count or 1
      }
      val resultCode =
        when (status.ordinal) {
          0 -> 3
          1, 2, 3, 4, 5, 6 -> 4
          else -> throw NoWhenBranchMatchedException()
        }
      request.copyOnWrite()
      (request.instance as TransferStep).apply {
        index = CollectionUtils2.enumNumber(resultCode)
        count = count or 2
      }
      val response = client.importAppDataDone(request.build() as TransferStep, Metadata()) as TransferRange
      logger.atInfo()
        .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "importDone", 155, "OemAppDataFileImporter.kt")
        .log("Import done for %s, success: %d, failure: %d, ignored: %d", this.app.packageName, response.depth, response.height, response.offset)
    } catch (e: Exception) {
      logger.atWarning()
        .withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "importDone", 163, "OemAppDataFileImporter.kt")
        .log("Failed to notify import done for %s", this.app.packageName)
      metric = CompletionStatus.DISCONTINUED
      failureReporter.report(app.packageName, BackupErrorCode.OEM_IMPORT_DONE_RPC_FAILURE)
      counters.increment(ImportMetric.IMPORT_DONE_FAILED, 1)
    }
    metrics.recordCounters(ResourceType.RESOURCE_TYPE_APPS, counters.drainCounts())
    return ImportOutcome(metric)
  }

  suspend fun isSupported(request: SelectorRecord): Boolean {
    for (identity in request.targetIdentifiersList) {
      if (identity.identifier == this.packageName) {
        val signatureHash = identity.developerIdentity
        try {
          val decodedBytes = ByteStringCodec.DEFAULT.variant().decode(signatureHash)
          logger.atInfo()
            .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "isSmartSwitchDeveloperIdentity", 83, "OemAppDataFileImporter.kt")
            .log("Target signatureHash: %s", BytesCodec.encode(decodedBytes))
          val allowedDigests = this.signatures.getBuildSigners()

          if (allowedDigests.isEmpty() || !allowedDigests.any { it.contentEquals(decodedBytes) }) {
            continue // Signer not allowed; check the next identity
          }
          try {
            val sessionBuilder = ImportSession.DEFAULT_INSTANCE.createBuilder()
            sessionBuilder.copyOnWrite()
            (sessionBuilder.instance as ImportSession).apply {
              step = this@OemAppDataFileImporter.app
              state = state or 1
            }
            val sourceAppId = request.appVersion
            sessionBuilder.copyOnWrite()
            val sessionData = sessionBuilder.instance as ImportSession
            sessionData.state = sessionData.state or 2
            sessionData.sessionId = sourceAppId
            DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(sessionData.steps)))
            val steps =
              request.targetIdentifiersList.map { entry ->
                val stepBuilder = ImportStep.DEFAULT_INSTANCE.createBuilder()
                stepBuilder.copyOnWrite()
                val hashStep = stepBuilder.instance as ImportStep
                hashStep.stepIndex = hashStep.stepIndex or 1
                hashStep.description = entry.developerIdentity
                stepBuilder.copyOnWrite()
                val packageStep = stepBuilder.instance as ImportStep
                packageStep.stepIndex = packageStep.stepIndex or 2
                packageStep.name = entry.identifier
                stepBuilder.build() as ImportStep
              }
            sessionBuilder.copyOnWrite()
            val sessionSteps = sessionBuilder.instance as ImportSession
            if (!sessionSteps.steps.isModifiable()) {
              sessionSteps.steps = LiteMessage.mutableCopy(sessionSteps.steps)
            }
            ListAppender.addAll(steps, sessionSteps.steps)
            sessionBuilder.copyOnWrite()
            (sessionBuilder.instance as ImportSession).apply {
              state = state or 4
              message = request.appName
            }
            val response = client.handshake(sessionBuilder.build() as ImportSession, Metadata()) as ImportOptions2
            if (!response.cancelled) {
              logger.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "isSupported", 68, "OemAppDataFileImporter.kt")
                .log("SmartSwitch does not support %s, even though the app is configured for it.", this.app.packageName)
            }
            return response.cancelled
          } catch (e: Exception) {
            logger.atWarning()
              .withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "isSupported", 75, "OemAppDataFileImporter.kt")
              .log("Failed to handshake with OEM for %s", this.app.packageName)
            return false
          }
        } catch (e2: IllegalArgumentException) {
          logger.atWarning()
            .withCause(e2).withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "isSmartSwitchDeveloperIdentity", 89, "OemAppDataFileImporter.kt")
            .log("Failed to decode developer identity (%s) for %s", signatureHash, this.app.packageName)
        }
      }
    }
    logger.atInfo()
      .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter", "isSupported", 46, "OemAppDataFileImporter.kt")
      .log("SmartSwitch is not allowed by app's developer for %s", this.app.packageName)
    return false
  }

  companion object {
    private val logger = Logger6.forName("com/google/android/apps/restore/osmigration/data/appdata/importer/OemAppDataFileImporter")
  }
}
