/*
 * Wraps the Photos migration gRPC stub for reading, enabling, disabling and clearing Photos backup
 * settings. Requests are built as protos, each set field being marked present by a bit in
 * bitField0_, and sent with empty Metadata. Every outcome is then reported for its ApiCallType to
 * the BackupStateReporter. On failure, exceptions that RestoreSetupUtils classifies as anything
 * other than 0 or 1 are rethrown, and the rest are logged and turned into false or an empty key.
 * The Boolean methods still rethrow a CANCELLED status.
 */
package unnamed

import io.grpc.Metadata
import io.grpc.Status
class RestorePhotosApiGrpcClient(
  private val metrics: BackupStateReporter,
  private val stub: MigrationServiceStub
) {
  companion object {
    private val LOG: Logger3 = Logger3.forClassName(
        "com/google/android/apps/restore/backup/photos/apiservice/client/RestorePhotosApiGrpcClient"
    )
  }

  /**
   * Clears the opt-in settings for the given account number; true means the RPC completed and
   * false means a failure that was handled here.
   */
  suspend fun clearOptInBackupSettings(account: Int): Boolean {
    try {
      val builder = ClearOptInBackupSettingsRequest.defaultInstance.newBuilder() as ProtoBuilder<ClearOptInBackupSettingsRequest>
      // Zero stands for an unset value and is rejected.
      if (account != 0) {
        // copyOnWrite runs before the write so the builder works on its own message; the account
        // is then stored and marked present with bit 1.
        builder.copyOnWrite()
        builder.message.accountId_ = CollectionUtils2.numberOf(account)
        builder.message.bitField0_ = builder.message.bitField0_ or 1
        val req = builder.build() as ClearOptInBackupSettingsRequest
        val response = stub.clearOptInBackupSettings(req, Metadata()) as
          ClearOptInBackupSettingsResponse
        metrics.report(
          ApiCallType.CLEAR_OPT_IN_BACKUP_SETTINGS,
          4, true, 0
        )
        return true
      } else {
        // A zero account becomes an exception so that it goes through the same catch block,
        // failure metric and classification as an RPC error.
        throw NullPointerException()
      }
    } catch (e: Exception) {
      metrics.report(
        ApiCallType.CLEAR_OPT_IN_BACKUP_SETTINGS,
        4, false, 0
      )
      // Classifications 0 and 1 are handled below, and any other value propagates the original
      // exception.
      val classification = RestoreSetupUtils.classifyTransferEvent(e)
      if (classification != 0 && classification != 1) {
        throw e
      } else {
        val debug = LOG.atWarning() as LogBuilder
        (debug.withCause(e)
          .withLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/client/RestorePhotosApiGrpcClient",
            "clearOptInBackupSettings",
            178,
            "RestorePhotosApiGrpcClient.kt"
          ) as LogBuilder)
          .log("Failed to clear opt-in backup settings.")
        // Status.fromThrowable yields UNKNOWN for exceptions that carry no gRPC status, so only a
        // CANCELLED RPC is rethrown rather than reported as false.
        return if (Status.fromThrowable(e).code == Status.CANCELLED.code) {
          throw e
        } else {
          false
        }
      }
    }
  }

  /**
   * Returns AccountEnabledKey with the account name when backup is enabled, EmptyKeyTwo when it is
   * disabled, and EmptyKeyOne after a handled failure; unlike the other methods, it does not
   * rethrow CANCELLED.
   */
  suspend fun getBackupState(): Any {
    try {
      val builder = GetPhotosBackupSettingsRequest.defaultInstance.newBuilder()
      val req = builder.build() as GetPhotosBackupSettingsRequest

      val resp =
        this.stub.getPhotosBackupSettings(req, Metadata()) as GetPhotosBackupSettingsResponse

      // The metric's last argument records the state: 2 for enabled and 3 for disabled, while the
      // failure path reports 4.
      val state = if (resp.enabled_) 2 else 3
      this.metrics.report(
        ApiCallType.GET_BACKUP_STATE,
        4,
        true,
        state
      )

      if (resp.enabled_) {
        // An unset account message falls back to the default DeviceAccountKey, so its name can
        // still be read.
        val account = if (resp.account_ != null) resp.account_ else
          DeviceAccountKey.defaultInstance
        return AccountEnabledKey(account.accountName_)
      } else {
        return EmptyKeyTwo.INSTANCE
      }
    } catch (e: Exception) {
      this.metrics.report(
        ApiCallType.GET_BACKUP_STATE,
        4,
        false,
        4
      )
      val classification = RestoreSetupUtils.classifyTransferEvent(e)
      if (classification != 0 && classification != 1) {
        throw e
      } else {
        ((LOG.atWarning() as LogBuilder).withCause(e).withLogSite(
          "com/google/android/apps/restore/backup/photos/apiservice/client/RestorePhotosApiGrpcClient",
          "getPhotosBackupState",
          61,
          "RestorePhotosApiGrpcClient.kt"
        ) as LogBuilder).log("Failed to get backup settings.")
        return EmptyKeyOne.INSTANCE
      }
    }
  }

  suspend fun setPhotosBackupDisabled(disabledSources: AuditToken, requestId: Int): Boolean { // guess: as setPhotosBackupEnabled, field 1 is the audit token
    try {
      val req = DisablePhotosBackupRequest.defaultInstance.newBuilder() as ProtoBuilder<DisablePhotosBackupRequest>
      req.copyOnWrite()
      req.message.auditToken_ = disabledSources
      req.message.bitField0_ = req.message.bitField0_ or 1
      // A requestId of 0 leaves the field unset; otherwise it is stored minus one under bit 2, so
      // requestId 3 sends 2.
      if (requestId != 0) {
        req.copyOnWrite()
        req.message.bitField0_ = req.message.bitField0_ or 2
        req.message.requestId_ = requestId - 1
      }

      val r = req.build() as DisablePhotosBackupRequest
      val response = stub.disablePhotosBackup(r, Metadata()) as
        DisablePhotosBackupResponse
      metrics.report(ApiCallType.DISABLE, 4, true, 0)
      return true
    } catch (e: Exception) {
      metrics.report(ApiCallType.DISABLE, 4, false, 0)
      val classification = RestoreSetupUtils.classifyTransferEvent(e)
      if (classification != 0 && classification != 1) {
        throw e
      } else {
        val debug = LOG.atWarning() as LogBuilder
        (debug.withCause(e).withLogSite(
          "com/google/android/apps/restore/backup/photos/apiservice/client/RestorePhotosApiGrpcClient",
          "setPhotosBackupDisabled",
          99,
          "RestorePhotosApiGrpcClient.kt"
        ) as LogBuilder)
          .log("Failed to disable backup.")
        return if (Status.fromThrowable(e).code == Status.CANCELLED.code) {
          throw e
        } else {
          false
        }
      }
    }
  }

  /**
   * Enables backup for the account (bit 2) with the audit token (bit 1); returns true when the RPC
   * completes and false on a handled failure.
   */
  suspend fun setPhotosBackupEnabled(
    account: DeviceAccountKey, backupKinds: AuditToken, // guess: the request's field 1 is the audit token the service checks (PhotosBackupApiServiceImpl)
    authType: Int, notifyUser: Boolean
  ): Boolean {
    try {
      val req = EnablePhotosBackupRequest.defaultInstance.newBuilder() as ProtoBuilder<EnablePhotosBackupRequest>
      req.copyOnWrite()
      req.message.account_ = account
      req.message.bitField0_ = req.message.bitField0_ or 2
      req.copyOnWrite()
      req.message.auditToken_ = backupKinds
      req.message.bitField0_ = req.message.bitField0_ or 1
      // An authType of 0 leaves mode unset; otherwise mode_ is authType minus one under bit 8, so
      // authType 1 sends mode 0.
      if (authType != 0) {
        req.copyOnWrite()
        req.message.bitField0_ = req.message.bitField0_ or 8
        req.message.mode_ = authType - 1
      }

      // notifyForEnabled_ and its bit 16 are always set, so a false value is still sent as
      // present.
      req.copyOnWrite()
      req.message.bitField0_ = req.message.bitField0_ or 16
      req.message.notifyForEnabled_ = notifyUser

      val r = req.build() as EnablePhotosBackupRequest

      val respon = stub.enablePhotosBackup(r, Metadata()) as EnablePhotosBackupResponse
      this.metrics.report(ApiCallType.ENABLE, 4, true, 0)
      return true

    } catch (e: Exception) {
      this.metrics.report(ApiCallType.ENABLE, 4, false, 0)
      val classification = RestoreSetupUtils.classifyTransferEvent(e)
      if (classification != 0 && classification != 1) {
        throw e
      } else {
        ((LOG.atWarning() as LogBuilder).withCause(e).withLogSite(
          "com/google/android/apps/restore/backup/photos/apiservice/client/RestorePhotosApiGrpcClient",
          "setPhotosBackupEnabled",
          145,
          "RestorePhotosApiGrpcClient.kt"
        ) as LogBuilder)
          .log("Failed to enable backup.")
        return if (Status.fromThrowable(e).code == Status.CANCELLED.code) {
          throw e
        } else {
          false
        }
      }
    }
  }

}
