package unnamed

/**
 * What PackageStatusProvider.fetchStatus found: whether photos backup is on, how the photos app
 * stands on this device, and the backup account when there is one.
 */
data class PackageStatus(
  @JvmField val backupEnabled: Boolean,
  @JvmField val availability: ApkState,
  @JvmField val accountName: String?,
)
