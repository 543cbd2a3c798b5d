/*
 * Reports whether photo backup is enabled for an account, together with a package state from
 * PhotosApkStateChecker, wrapped in a Result. Three constructors fill the same untyped fields, and
 * fetchStatus and createPackageQuery cast those fields to the second constructor's types.
 */
package unnamed

import android.content.pm.PackageManager
import java.io.File
import kotlin.Result

class PackageStatusProvider {
  @JvmField
  val dataSource: Any?
  @JvmField
  val target: Any?
  @JvmField
  val limit: Long

  constructor(target: File, dataSource: String, limit: Long) {
    this.target = target
    this.dataSource = dataSource
    this.limit = limit
  }

  constructor(dataSource: PhotosBackupApiClient, target: PackageManager, limit: Long) {
    this.dataSource = dataSource
    this.target = target
    this.limit = limit
  }

  constructor(target: File?, dataSource: String?, limit: Long, extra: ByteArray?) {
    this.target = target
    this.dataSource = dataSource
    this.limit = limit
  }

  private fun createPackageQuery(): PhotosApkStateChecker {
    // Casts target to PackageManager, so this works only on instances built with the
    // PackageManager constructor; limit is passed to LongValueConverter together with 0.
    return PhotosApkStateChecker(target as PackageManager, LongValueConverter(limit, 0))
  }

  /**
   * Needs the PhotosBackupApiClient/PackageManager constructor, because dataSource and target are cast to
   * those types. The package query runs on success and on empty; only success sets true and the
   * account name.
   */
  suspend fun fetchStatus(): Result<PackageStatus> {
    // The true argument is passed on every call.
    val status = (dataSource as PhotosBackupApiClient).getBackupState(true)
    return when (status) {
      is PhotosBackupState.AccountEnabled ->
        Result.success(PackageStatus(true, createPackageQuery().getState(), status.accountName))
      is PhotosBackupState.BackupDisabled -> Result.success(PackageStatus(false, createPackageQuery().getState(), null))
      is PhotosBackupState.UnknownState -> Result.failure(StatusFetchException())
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
