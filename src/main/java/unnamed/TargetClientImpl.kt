/*
 * Forwards handshake, item import and import-done requests for one target package to
 * TargetServiceStub, and all three calls follow one pattern. Each checks for a session ID, logs,
 * and calls the stub; on a StatusException it logs and returns a fallback message. A missing
 * session ID only produces an error log, and the request is still sent. Exceptions other than
 * StatusException are not caught and reach the caller. importItem alone switches to a per-call
 * wrapped stub when it is given a file descriptor.
 */
package unnamed

import io.grpc.StatusException
import io.grpc.Metadata
import android.os.ParcelFileDescriptor

/**
 * Wraps the client for one target package. Each call logs, and a StatusException failure becomes a default
 * result instead of an exception.
 */
class TargetClientImpl(
  private val client: TargetServiceStub,
  val targetPackage: String
) {

  suspend fun handshake(request: HandshakeRequest): HandshakeResponse {
    return try {
      // The session-ID check only logs; it never stops the request from being sent.
      if (!request.hasSessionId()) {
        LOG.e()
          .l(
            "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
            "handshake",
            29,
            "TargetClientImpl.kt"
          )
          .J(
            "Handshake request does not have a session ID: %s, %s",
            request.resultCode.name,
            targetPackage
          )
      }
      LOG.c()
        .l(
          "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
          "handshake",
          35,
          "TargetClientImpl.kt"
        )
        .J(
          "Handshake request: %s, %s",
          request.resultCode.name,
          targetPackage
        )
      // A new empty Metadata is passed on every call, so no headers carry over between requests.
      client.handshake(request, Metadata())
    } catch (e: StatusException) {
      LOG.d()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
          "handshake",
          41,
          "TargetClientImpl.kt"
        )
        .J(
          "Failed to handshake with the 1P app: %s, %s",
          request.resultCode.name,
          targetPackage
        )
      // On failure the caller receives an empty HandshakeResponse with every field at its default.
      HandshakeResponse.DEFAULT_INSTANCE.toBuilder().build() as HandshakeResponse
    }
  }

  suspend fun importItem(
    request: ImportStateChange,
    pfd: ParcelFileDescriptor?
  ): TransferCode {
    return try {
      if (!request.hasSessionId()) {
        LOG.e()
          .l(
            "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
            "importItem",
            52,
            "TargetClientImpl.kt"
          )
          .v("Import item request does not have a session ID")
      }
      // With a descriptor, the wrapped stub carrying it under OemImportFlowConstants.registry is
      // used for this one call; requests without a descriptor go through client directly.
      if (pfd != null) {
        // Attaches the file descriptor to the call made through the client.
        val clientWithPfd = ViewTreeHelper.withOption(client, OemImportFlowConstants.registry, pfd) as TargetServiceStub
        clientWithPfd.importItem(request)
      } else {
        client.importItem(request)
      }
    } catch (e: StatusException) {
      LOG.d()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
          "importItem",
          60,
          "TargetClientImpl.kt"
        )
        .v("Failed to restore item")
      // Unlike the other fallbacks, this one is not empty: the minor field carries the
      // TRANSFER_ERROR_UNKNOWN_ERROR number, so callers can see that the import did not succeed.
      TransferCode.DEFAULT_INSTANCE.toBuilder()
        .setMinor(TransferErrorType.TRANSFER_ERROR_UNKNOWN_ERROR.getNumber())
        .build() as TransferCode
    }
  }

  suspend fun importItemsDone(
    request: ImportDoneRequest
  ): ImportDoneResponse {
    // Logged before the try, so this request line appears even when the call then fails.
    LOG.c()
      .l(
        "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
        "importItemsDone",
        68,
        "TargetClientImpl.kt"
      )
      .J(
        "Import items done request: %s, %s",
        request.resultCode.name,
        targetPackage
      )
    return try {
      if (!request.hasSessionId()) {
        LOG.e()
          .l(
            "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
            "importItemsDone",
            71,
            "TargetClientImpl.kt"
          )
          .v("Import items done request does not have a session ID")
      }
      client.importItemsDone(request, Metadata())
    } catch (e: StatusException) {
      LOG.d()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl",
          "importItemsDone",
          75,
          "TargetClientImpl.kt"
        )
        .v("Failed to count the restored items")
      // A failed call yields an empty ImportDoneResponse.
      ImportDoneResponse.DEFAULT_INSTANCE.toBuilder().build() as ImportDoneResponse
    }
  }

  companion object {

    private val LOG: GoogleClassNameLogger =
      GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/systemappapi/targetclient/TargetClientImpl")
  }
}
