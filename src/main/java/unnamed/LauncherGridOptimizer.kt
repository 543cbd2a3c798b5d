package unnamed

import android.net.Uri
import android.os.Bundle

/**
 * Optimizes the home screen grid size by finding the closest matching option to the one requested
 * by the layout file we're restoring from.
 */
class LauncherGridOptimizer(
  private val contentClient: ContentGateway,
  private val launcherInfo: ContactsIdMapper,
  private val isEnabled: Boolean,
) {
  /**
   * Queries the launcher grid list options to find the optimal size that matches the requested
   * layout.
   */
  suspend fun optimizeGrid(album: Album): GridPosition? {
    if (!isEnabled) {
      logger.c().v("Launcher grid optimization is disabled via Phenotype.")
      return null
    }
    if (album.itemLists.isEmpty()) {
      logger.e().v("No pages in layout, skipping launcher grid optimization.")
      return null
    }
    // Only the first page's size is used.
    val requestedColumns = (album.itemLists[0] as ItemList).columnCount
    val requestedRows = (album.itemLists[0] as ItemList).rowCount

    // No URI can be built when the launcher authority is null.
    val gridListOptionsUri =
      launcherInfo.homePackageName()
        ?.let { Uri.Builder().scheme("content").authority("$it.grid_control") }
        ?.appendPath("list_options")
        ?.build()

    if (gridListOptionsUri == null) {
      logger.e().v("Failed to get launcher grid list options uri.")
      return null
    }

    // A failed query is handled the same as one that returns no rows.
    val availableOptions =
      try {
        (contentClient
          .queryArgsAsync(
            gridListOptionsUri,
            arrayOf<String>(),
            Bundle(),
            DataRowMapper.GRID_POSITION,
          ) as Iterable<GridPosition>)
          .toList()
      } catch (e: Exception) {
        logger.e().k(e).v("Failed to query launcher grid list options.")
        emptyList()
      }

    if (availableOptions.isEmpty()) {
      logger.e().v("No grids found, skipping launcher grid optimization.")
      return null
    }

    // For a requested 5x5 grid, 5x6 scores 1.1, 6x6 scores 2.1 and 4x6 scores 10001, so the
    // smallest grid that fits wins over any that is too small. On a tie the earlier option is
    // kept, since only a strictly lower score replaces it.
    var best = null as GridPosition?
    var bestDiff = Double.MAX_VALUE
    // An exact match scores 0, a grid at least as large scores by its excess, and a smaller grid
    // gets a heavy penalty plus its shortfall.
    for (option: GridPosition in availableOptions) {
      val optionColumns = option.columnCount
      val optionRows = option.rowCount
      var diff = 0.0
      if (requestedColumns != optionColumns || requestedRows != optionRows) {
        if (optionColumns >= requestedColumns && optionRows >= requestedRows) {
          diff = (optionColumns - requestedColumns).toDouble() + (optionRows - requestedRows) + 0.1
        } else {
          diff =
            (if (optionColumns >= requestedColumns) 0.0
            else (requestedColumns - optionColumns).toDouble()) +
              10000.0 +
              (if (optionRows >= requestedRows) 0.0 else (requestedRows - optionRows).toDouble())
        }
      }
      if (diff < bestDiff) {
        bestDiff = diff
        best = option
      }
    }
    val defaultOption: GridPosition? = availableOptions.firstOrNull { it.preferred }
    if (best == null) {
      best = defaultOption
    }
    return best
  }

  private companion object {
    private val logger =
      GoogleClassNameLogger.i(
        "com/google/android/apps/restore/osmigration/data/launcher/common/gridoptimizer/LauncherGridOptimizer"
      )
  }
}
