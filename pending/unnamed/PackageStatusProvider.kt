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

  constructor(dataSource: StatusFetcher, target: PackageManager, limit: Long) {
    this.dataSource = dataSource
    this.target = target
    this.limit = limit
  }

  constructor(target: File?, dataSource: String?, limit: Long, extra: ByteArray?) {
    this.target = target
    this.dataSource = dataSource
    this.limit = limit
  }

  private fun createPackageQuery(): PackageQuery {
    return PackageQuery(target as PackageManager, PackageFilter(limit, 0))
  }

  /**
   * Needs the StatusFetcher/PackageManager constructor, because dataSource and target are cast to
   * those types. The package query runs on success and on empty; only success sets true and the
   * account name.
   */
  suspend fun fetchStatus(): Result<PackageStatus> {
    val status = (dataSource as StatusFetcher).fetch()
    return when (status) {
      is FetchSuccess ->
        Result.success(PackageStatus(true, createPackageQuery().execute(), status.accountName))
      is FetchEmpty -> Result.success(PackageStatus(false, createPackageQuery().execute(), null))
      is FetchError -> Result.failure(StatusFetchException())
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
