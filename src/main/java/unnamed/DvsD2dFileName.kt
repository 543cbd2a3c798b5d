package unnamed

/** The name a package's backup data is staged under on the device-to-device transport. */
class DvsD2dFileName(val packageName: String) {
  /** The staged file's name: the package's own name, as stageAppBackup stages it. */
  fun toInfo(): String = packageName
}
