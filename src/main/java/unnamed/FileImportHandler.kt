package unnamed

/**
 * An importer that wants the source phone's device information once the source has sent it; the
 * importer selector hands it to every importer it has made, and to those it makes later.
 */
interface FileImportHandler {
  fun setSourceDeviceInfo(sourceDeviceInfo: SnapshotRecord)
}
