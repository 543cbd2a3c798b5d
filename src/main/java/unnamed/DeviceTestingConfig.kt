package unnamed

/**
 * The config package of the device-testing flag namespace, resolved once by PhenotypeSyncHelper
 * and kept for the process.
 */
object DeviceTestingConfig {
  @JvmField @Volatile var packageName: String? = null
}
