/*
 * Builds one audit log record for a backup event and writes it through the audit client. The
 * record carries the event status and interface type, an optional remote device entry, and a local
 * device entry holding the ID from deviceIdProvider. The connected device is chosen the same way
 * twice: an explicit deviceId wins, otherwise hostDeviceId marks the host itself, otherwise none
 * is set. Any exception thrown inside, including a failed write, is captured by runCatching and
 * discarded, so the caller never sees an error.
 */
package unnamed

import kotlinx.coroutines.tasks.await

class BackupAuditRecordLogger(
  private val client: AuditLogger,
  private val deviceIdProvider: ContentResolverIdProvider,
) {
  suspend fun logAuditRecord(
    socketName: String?,
    deviceId: String?,
    eventStatus: AuditRecord,
    interfaceType: AuditDetails,
    type: AuditToken,
    hostDeviceId: Boolean,
  ) {
    runCatching {
      val builder = AuditLogRecord.DEFAULT_INSTANCE.createBuilder()
      // Each mutation follows copyOnWrite and sets the field's presence bit in bitField0: 4 for
      // the event status, 8 for the interface type.
      builder.copyOnWrite()
      (builder.instance as AuditLogRecord).eventStatus = eventStatus
      (builder.instance as AuditLogRecord).bitField0 = (builder.instance as AuditLogRecord).bitField0 or 4
      builder.copyOnWrite()
      (builder.instance as AuditLogRecord).interfaceType = interfaceType
      (builder.instance as AuditLogRecord).bitField0 = (builder.instance as AuditLogRecord).bitField0 or 8
      // Setting the remote device ID
      if (deviceId != null) {
        val deviceIdWrapper = AuditDeviceId.DEFAULT_INSTANCE.createBuilder()
        val hostDevice = HostDevice.DEFAULT_INSTANCE.createBuilder()
        AuditRecordBuilders.setHostId(deviceId, hostDevice)
        AuditRecordBuilders.setConnectedDeviceId(
          AuditRecordBuilders.buildHostDevice(hostDevice),
          deviceIdWrapper,
        )
        AuditRecordBuilders.setRemoteDeviceId(
          AuditRecordBuilders.buildDeviceInfo(deviceIdWrapper),
          builder,
        )
      } else if (hostDeviceId) {
        val deviceIdWrapper = AuditDeviceId.DEFAULT_INSTANCE.createBuilder()
        val hostDevice = HostDevice.DEFAULT_INSTANCE.createBuilder()
        AuditRecordBuilders.setSelf(hostDevice)
        AuditRecordBuilders.setConnectedDeviceId(
          AuditRecordBuilders.buildHostDevice(hostDevice),
          deviceIdWrapper,
        )
        AuditRecordBuilders.setRemoteDeviceId(
          AuditRecordBuilders.buildDeviceInfo(deviceIdWrapper),
          builder,
        )
      }
      // Setting the local device ID
      val deviceIdWrapper = AuditDeviceId.DEFAULT_INSTANCE.createBuilder()
      val localDeviceId = LocalDeviceId.DEFAULT_INSTANCE.createBuilder()
      // Getting the local device id
      val localId = deviceIdProvider.invoke()
      localDeviceId.copyOnWrite()
      (localDeviceId.instance as LocalDeviceId).bitField0 = (localDeviceId.instance as LocalDeviceId).bitField0 or 1
      (localDeviceId.instance as LocalDeviceId).deviceId = localId
      deviceIdWrapper.copyOnWrite()
      (deviceIdWrapper.instance as AuditDeviceId).localDeviceId = localDeviceId.build() as LocalDeviceId
      (deviceIdWrapper.instance as AuditDeviceId).bitField0 = (deviceIdWrapper.instance as AuditDeviceId).bitField0 or 4

      // Same precedence as above, so the local AuditDeviceId carries the same connected device as the
      // remote one.
      if (deviceId != null) {
        val hostDevice = HostDevice.DEFAULT_INSTANCE.createBuilder()
        AuditRecordBuilders.setHostId(deviceId, hostDevice)
        AuditRecordBuilders.setConnectedDeviceId(
          AuditRecordBuilders.buildHostDevice(hostDevice),
          deviceIdWrapper,
        )
      } else if (hostDeviceId) {
        val hostDevice = HostDevice.DEFAULT_INSTANCE.createBuilder()
        AuditRecordBuilders.setSelf(hostDevice)
        AuditRecordBuilders.setConnectedDeviceId(
          AuditRecordBuilders.buildHostDevice(hostDevice),
          deviceIdWrapper,
        )
      }

      val localDevice = AuditRecordBuilders.buildDeviceInfo(deviceIdWrapper)
      builder.copyOnWrite()
      (builder.instance as AuditLogRecord).localDevice = localDevice
      (builder.instance as AuditLogRecord).bitField0 = (builder.instance as AuditLogRecord).bitField0 or 2
      val event = builder.build() as AuditLogRecord
      // The request carries a single serialized record plus the serialized AuditToken; an argument
      // error from its constructor is rethrown as IllegalStateException, which runCatching then
      // absorbs.
      val serializedEvent = arrayListOf(event.toByteArray())
      val typeBytes = type.toByteArray()
      val request =
        try {
          AuditRecordRequest(2, 265, socketName, serializedEvent.toTypedArray(), null, typeBytes)
        } catch (e: IllegalArgumentException) {
          throw IllegalStateException(e.message, e)
        }
      val task = client.writeRecord(request)
      // The listeners only log; the await below suspends until the task completes and throws if
      // the write failed.
      task.addOnSuccessListener { logger.atInfo().log("Audit record written") }
      task.addOnFailureListener { e -> logger.atWarning().withCause(e).log("Failed to write audit record") }
      task.await<Any?>()
    }
  }

  companion object {
    @JvmField
    val logger =
      GoogleClassNameLogger.forInjectedClassName(
        "com/google/android/apps/restore/backup/common/audit/BackupAuditRecordLogger"
      )
  }
}
