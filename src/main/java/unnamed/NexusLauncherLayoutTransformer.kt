package unnamed
import javax.inject.Provider

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class NexusLauncherLayoutTransformer(
    private val source: LauncherGridOptimizer,
    enabled: Boolean,
    val dispatcher: Provider<*>,
) {
    val enabled = enabled
    /**
     * Resolved on first access, which happens only when a widget with a package source is looked
     * up. Keys are package names, and values are appended after a slash.
     */
    private val lazyAppMapping: Lazy<Map<String, String>> = lazy(ResourceLoader(this, 3) as () -> Map<String, String>)

    /**
     * Lays out the items of each page in reading order on the target grid,
     * starting a new page whenever the current one is full.
     */
    suspend fun reflowItems(layout: Album): Album {
        val pages = ArrayList<ItemList>()
        // Target grid size, or 4 columns by 6 rows by default
        val gridSize = source.optimizeGrid(layout)
        // These stay unclamped, and size / columns and size % columns below need columns above
        // zero.
        val columns: Int
        val rows: Int
        if (gridSize != null) {
            columns = gridSize.columnCount
            rows = gridSize.rowCount
        } else {
            rows = 6
            columns = 4
        }

        val iterator = (layout.itemLists as List<ItemList>).iterator()
        var screenIndex = 0

        while (iterator.hasNext()) {
            // The last overflow page started while placing this source page takes this index as
            // its screenId.
            var nextScreenIndex = screenIndex + 1
            // pages.size passes screenIndex only after the previous source page overflowed; that
            // overflow page, last in the list, then takes this page's items after its own.
            val sourcePage = iterator.next()

            // Get or create target page
            var pageBuilder = if (screenIndex == pages.size) {
                val builder = ItemList.DEFAULT_INSTANCE.p()
                builder.s()
                (builder.b as ItemList).apply {
                    flags = flags or 1
                    screenId = screenIndex
                }
                builder.s()
                (builder.b as ItemList).apply {
                    flags = flags or 2
                    columnCount = columns
                }
                builder.s()
                (builder.b as ItemList).apply {
                    flags = flags or 4
                    rowCount = rows
                }
                builder
            } else {
                // Reuse existing target page (pop from end)
                pages.removeAt(pages.lastIndex).J()
            }

            // The first page starts one row down
            var currentRow = if (screenIndex == 0) 1 else 0
            // With 6 rows and 4 columns this is 20 slots on the first page and 24 elsewhere. Items
            // already on a reused page count toward it.
            val capacity = (rows - currentRow) * columns
            // Items already on a reused page take the first slots. For example, 6 items on a
            // 4-column page put the next item at row 1, column 2.
            var size = Collections.unmodifiableList((pageBuilder.b as ItemList).items).size
            // Continue below the rows already filled on a reused page
            currentRow += size / columns

            val itemIterator = (sourcePage.items as List<Preview>).iterator()
            while (itemIterator.hasNext()) {
                val itemBuilder = itemIterator.next().J()
                itemBuilder.s()
                (itemBuilder.b as Preview).apply {
                    flags = flags or 2
                    cellY = currentRow
                }
                val column = size % columns
                itemBuilder.s()
                (itemBuilder.b as Preview).apply {
                    flags = flags or 4
                    this.cellX = column
                }
                val placed = itemBuilder.p() as Preview
                pageBuilder.s()
                (pageBuilder.b as ItemList).apply {
                    ensureMutable()
                    items.add(placed)
                }
                size++
                if (size % columns == 0) {
                    currentRow++
                }

                // Page is full: store it and continue on a new one
                if (size == capacity) {
                    // The new page restarts at row 0, since only screen 0 skips its top row.
                    pages.add(pageBuilder.p() as ItemList)
                    nextScreenIndex = pages.size
                    pageBuilder = ItemList.DEFAULT_INSTANCE.p()
                    pageBuilder.s()
                    (pageBuilder.b as ItemList).apply {
                        flags = flags or 1
                        screenId = nextScreenIndex
                    }
                    pageBuilder.s()
                    (pageBuilder.b as ItemList).apply {
                        flags = flags or 2
                        columnCount = columns
                    }
                    pageBuilder.s()
                    (pageBuilder.b as ItemList).apply {
                        flags = flags or 4
                        rowCount = rows
                    }
                    currentRow = 0
                    size = 0
                }
            }

            // Keep the page if it has items or belongs to this screen index
            val pageItems: Collection<*> = Collections.unmodifiableList((pageBuilder.b as ItemList).items)
            // An overflow page carries nextScreenIndex, so it is dropped here when it stayed
            // empty; a page for this screen is kept even when empty, so empty screens survive.
            if (!pageItems.isEmpty() || (pageBuilder.b as ItemList).screenId == screenIndex) {
                pages.add(pageBuilder.p() as ItemList)
            }

            screenIndex = nextScreenIndex
        }

        // Rebuild the layout with the placed pages
        val layoutBuilder = layout.J()
        layoutBuilder.s()
        (layoutBuilder.b as Album).itemLists = FrozenEmptyList.a as ProtoList<ItemList>
        LayoutDsl.addAllPages(pages, layoutBuilder)
        return layoutBuilder.p() as Album
    }

    /**
     * Places workspace items ([Preview]) onto the grid, keeping widget spans
     * and moving items that do not fit to a new page.
     */
    suspend fun placeItems(layout: Album): Album {
        val pages = ArrayList<ItemList>()
        // Target grid size, or 4 columns by 6 rows by default
        val gridSize = source.optimizeGrid(layout)
        // Clamped to at least 1 so the grid has a cell and a 1 by 1 item can fit.
        val columns = (gridSize?.columnCount ?: 4).coerceAtLeast(1)
        val rows = (gridSize?.rowCount ?: 6).coerceAtLeast(1)

        val iterator = (layout.itemLists as List<ItemList>).iterator()
        var screenIndex = 0

        while (iterator.hasNext()) {
            val nextScreenIndex = screenIndex + 1
            val sourcePage = iterator.next()

            // Get or create target page
            var targetPage: ItemList
            if (screenIndex == pages.size) {
                // New page beyond original
                val builder = ItemList.DEFAULT_INSTANCE.p()
                MediaFileUtils.setScreenId(screenIndex, builder)
                MediaFileUtils.setColumnCount(columns, builder)
                MediaFileUtils.setRowCount(rows, builder)
                targetPage = MediaFileUtils.buildItemList(builder)
            } else {
                // Reuse existing target page (pop from end)
                targetPage = pages.removeAt(pages.lastIndex)
            }

            // Track items already present on the target page
            val placedItems = ArrayList<Preview>()
            // Items already on a reused page keep their cells and are written back together with
            // the new ones.
            val existingItems = targetPage.items as List<Preview>
            placedItems.addAll(existingItems)

            // Grid collision map: false = free, true = occupied
            var occupied = Array(rows) { BooleanArray(columns) }

            // On the first page the top row is marked as occupied
            if (targetPage.screenId == 0) {
                // The check uses the page's screenId, so only the page numbered 0 loses its top
                // row.
                val firstRow = occupied[0]
                Arrays.fill(firstRow, 0, firstRow.size, true)
            }

            // Mark cells taken by items already on the page
            for (placed in placedItems) {
                val contentCase = placed.itemCase

                // Widgets with a "package/class" provider use their span, other items a single cell
                val isTargetPx: Boolean
                if (contentCase == 6) {
                    val widget = if (contentCase == 6) placed.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE
                    val parts = widget.provider.split("/")
                    // For example, "a/b" uses the widget's spans, while "a", "a/" or "a/b/c"
                    // counts as one cell.
                    isTargetPx = parts.size == 2 && parts[0].isNotBlank() && parts[1].isNotBlank()
                } else {
                    isTargetPx = false
                }
                val targetPxX = if (isTargetPx) {
                    (if (placed.itemCase == 6) placed.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE).columnSpan
                } else {
                    1
                }
                val spanRows = if (isTargetPx) {
                    (if (placed.itemCase == 6) placed.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE).rowSpan
                } else {
                    1
                }

                var dy = 0
                while (dy < spanRows) {
                    var dx = 0
                    while (dx < targetPxX) {
                        val cellRow = placed.cellY + dy
                        val cellColumn = placed.cellX + dx
                        // Cells past the right or bottom edge are ignored, so an oversized widget
                        // marks only what fits.
                        if (cellRow < rows && cellColumn < columns) {
                            occupied[cellRow][cellColumn] = true
                        }
                        dx++
                    }
                    dy++
                }
            }

            // Place each incoming item
            for (sourceItem in sourcePage.items as List<Preview>) {
                // appName is set only for a widget with bit 4 set, an origin of source case 1 and
                // a package found in the mapping. For example, package p mapped to c gives "p/c".
                var item = sourceItem

                // Resolve the widget provider from the app mapping
                val appName = if (item.itemCase == 6
                    && ((if (item.itemCase == 6) item.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE).bitField0 and 4) != 0
                    && ((if (item.itemCase == 6) item.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE).origin
                        ?: WidgetOrigin.DEFAULT_INSTANCE).sourceCase == 1
                ) {
                    val origin = (if (item.itemCase == 6) item.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE).origin
                        ?: WidgetOrigin.DEFAULT_INSTANCE
                    val textRecord2 = if (origin.sourceCase == 1) origin.source as TextRecord2 else TextRecord2.DEFAULT_INSTANCE
                    val desktopFile = textRecord2.name_
                    lazyAppMapping.value[desktopFile]?.let {
                        "$desktopFile/$it"
                    }
                } else {
                    null
                }

                // Widgets whose provider could not be resolved are skipped
                if (item.itemCase == 6 && appName == null) {
                    continue
                }

                // isPreview is true only for widgets that passed the check above. Every other item
                // counts as one cell.
                val isPreview = appName != null

                // Rewrite the widget with the resolved provider
                if (isPreview) {
                    val mn = item.J()
                    val widget = if (item.itemCase == 6) {
                        item.item as LayoutWidget
                    } else {
                        LayoutWidget.DEFAULT_INSTANCE
                    }
                    val widgetBuilder = widget.J()
                    widgetBuilder.s()
                    (widgetBuilder.b as LayoutWidget).apply {
                        bitField0 = bitField0 or 8
                        provider = appName
                    }
                    LayoutDsl.setWidget(MediaFileUtils.buildLayoutWidget(widgetBuilder), mn)
                    item = LayoutDsl.buildItem(mn)
                }

                // The width is clamped to the grid width so it always fits an empty page.
                val itemW = if (isPreview) {
                    (if (item.itemCase == 6) item.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE)
                        .columnSpan.coerceIn(1, columns)
                } else {
                    1
                }

                // On the first page one row is already taken
                val maxItemH = if (targetPage.screenId == 0) {
                    (rows - 1).coerceAtLeast(1)
                } else {
                    rows
                }

                // With 6 rows, a rowSpan of 8 becomes 5 on the first page and 6 on other pages.
                var itemH = if (isPreview) {
                    (if (item.itemCase == 6) item.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE)
                        .rowSpan.coerceIn(1, maxItemH)
                } else {
                    1
                }

                // Find free spot
                val freeSpot = findFreeSpot(itemW, itemH, occupied, rows, columns)
                // findFreeSpot returns (row, column), so startX holds the row and startY the
                // column, here and where cells are marked and row and column are written.
                var startX = freeSpot.first
                var startY = freeSpot.second

                // If no spot found on current page, flush to new page
                if (startX == -1) {
                    // The current page is written with placedItems in place of its items before a
                    // new page is started.
                    val pageBuilder = targetPage.J()
                    MediaFileUtils.getItems(pageBuilder)
                    MediaFileUtils.clearItems(pageBuilder)
                    MediaFileUtils.getItems(pageBuilder)
                    pageBuilder.ai(placedItems)
                    pages.add(MediaFileUtils.buildItemList(pageBuilder))
                    placedItems.clear()

                    val newPageBuilder = ItemList.DEFAULT_INSTANCE.p()
                    // pages.size is at least 1 after the add, so the new page's screenId is never
                    // 0 and no row is reserved.
                    MediaFileUtils.setScreenId(pages.size, newPageBuilder)
                    MediaFileUtils.setColumnCount(columns, newPageBuilder)
                    MediaFileUtils.setRowCount(rows, newPageBuilder)
                    targetPage = MediaFileUtils.buildItemList(newPageBuilder)

                    // Fresh grid for the new page
                    occupied = Array(rows) { BooleanArray(columns) }

                    // The height is clamped again to the full row count, because the new page
                    // never has a reserved row.
                    itemH = if (isPreview) {
                        (if (item.itemCase == 6) item.item as LayoutWidget else LayoutWidget.DEFAULT_INSTANCE)
                            .rowSpan.coerceIn(1, rows)
                    } else {
                        1
                    }

                    // The grid is empty, itemW is at most columns and itemH at most rows, so this
                    // retry returns (0, 0) and the item is always placed.
                    val retry = findFreeSpot(itemW, itemH, occupied, rows, columns)
                    startX = retry.first
                    startY = retry.second
                }

                // If we have a valid spot, mark cells and emit the item
                if (startX != -1) {
                    // Cells are marked before the next item is placed, so later items cannot
                    // overlap this one.
                    var dy = 0
                    while (dy < itemH) {
                        var dx = 0
                        while (dx < itemW) {
                            occupied[startX + dy][startY + dx] = true
                            dx++
                        }
                        dy++
                    }

                    // Attach the new position
                    val mn2 = item.J()
                    LayoutDsl.setCellY(startX, mn2)
                    LayoutDsl.setCellX(startY, mn2)

                    // Update the widget size
                    if (isPreview) {
                        // The clamped spans are written back, so the stored widget size matches
                        // the cells it took.
                        val widgetBuilder = (if (item.itemCase == 6) {
                            item.item as LayoutWidget
                        } else {
                            LayoutWidget.DEFAULT_INSTANCE
                        }).J()
                        widgetBuilder.s()
                        (widgetBuilder.b as LayoutWidget).apply {
                            bitField0 = bitField0 or 2
                            columnSpan = itemW
                        }
                        widgetBuilder.s()
                        (widgetBuilder.b as LayoutWidget).apply {
                            bitField0 = bitField0 or 1
                            rowSpan = itemH
                        }
                        LayoutDsl.setWidget(MediaFileUtils.buildLayoutWidget(widgetBuilder), mn2)
                    }
                    placedItems.add(LayoutDsl.buildItem(mn2))
                }
            }

            // Keep the page if it has items or belongs to this screen index
            if (placedItems.isNotEmpty() || targetPage.screenId == screenIndex) {
                val pageBuilder = targetPage.J()
                MediaFileUtils.getItems(pageBuilder)
                MediaFileUtils.clearItems(pageBuilder)
                MediaFileUtils.getItems(pageBuilder)
                pageBuilder.ai(placedItems)
                pages.add(MediaFileUtils.buildItemList(pageBuilder))
            }

            screenIndex = nextScreenIndex
        }

        // Rebuild the layout with the placed pages and return it
        val layoutBuilder = layout.J()
        LayoutDsl.pages(layoutBuilder)
        layoutBuilder.s()
        (layoutBuilder.b as Album).itemLists = FrozenEmptyList.a as ProtoList<ItemList>
        LayoutDsl.pages(layoutBuilder)
        LayoutDsl.addAllPages(pages, layoutBuilder)
        return LayoutDsl.buildAlbum(layoutBuilder)
    }

    companion object {
        @JvmField
        val logger = GoogleClassNameLogger.i(
            "com/google/android/apps/restore/osmigration/data/launcher/common/transformer/NexusLauncherLayoutTransformer"
        )

        /**
         * Returns the first (row, column) where a [width] by [height] block is free,
         * or (-1, -1) if there is none.
         */
        private fun findFreeSpot(width: Int, height: Int, grid: Array<BooleanArray>, rows: Int, cols: Int): Pair<Int, Int> {
            val maxY = rows - height
            if (maxY >= 0) {
                // Rows are scanned top down and columns left to right, and the first free block
                // wins, so items pack toward the top left.
                var y = 0
                while (true) {
                    // For example, with 4 columns and width 2, x tries 0, 1 and 2.
                    val maxX = cols - width
                    if (maxX >= 0) {
                        var x = 0
                        while (true) {
                            // Check if rectangle at (y, x) fits entirely free
                            var fits = true
                            // The check stops at the first occupied cell.
                            for (dy in 0 until height) {
                                for (dx in 0 until width) {
                                    if (grid[y + dy][x + dx]) {
                                        fits = false
                                        break
                                    }
                                }
                                if (!fits) break
                            }

                            if (fits) {
                                return Pair(y, x)
                            }

                            if (x == maxX) break
                            x++
                        }
                    }

                    if (y == maxY) break
                    y++
                }
            }

            return Pair(-1, -1)
        }
    }
}
