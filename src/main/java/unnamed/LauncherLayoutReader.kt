/*
 * Reads the launcher's home-screen layout by asking a content provider to export it as XML, then
 * turns that XML into an Album message. read looks up the provider uri, calls the export method
 * and takes the XML out of the returned bundle, returning null at any step that fails. parse then
 * walks the root element's children with a pull parser and passes each child to one of three
 * construct methods or to skipTag, each of which returns a destination. Hotseat items are gathered
 * into one list, desktop items are grouped by screen number, and everything else is dropped. Every
 * handler must leave the parser on the end tag of the element it was given, so that the next
 * sibling is read correctly.
 */
package unnamed

import android.os.Bundle
import java.io.IOException
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Keeps no state between calls except the two collaborators, so read can be called more than once;
 * each call builds a new parser.
 */
class LauncherLayoutReader(private val contentProvider: ContentGateway, private val uriSource: ContactsIdMapper) {
    @Throws(IOException::class, XmlPullParserException::class)
    suspend fun read(): Album? {
        // A missing settings uri ends the read at once, before any provider call is made.
        val uri = uriSource.settingsUri() ?: run {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "read\$<anonymous>", 40, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get launcher content provider uri")
            return null
        }

        // The elvis after the try applies to the whole try expression, so a ProviderException and
        // a null bundle both end in null, each with its own warning.
        val bundle = try {
            contentProvider.callAsync(uri, "EXPORT_LAYOUT_XML", null) as Bundle?
        } catch (providerException: ProviderException) {
            logger.atWarning()
                .withCause(providerException)
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "read", 48, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to export layout XML")
            return null
        } ?: run {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "read", 53, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to export layout XML")
            return null
        }

        // The provider reports failure through a result string rather than an exception. Only the
        // exact value failure is rejected, and a missing KEY_RESULT lets the read continue.
        if ("failure" == bundle.getString("KEY_RESULT")) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "read", 53, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to export layout XML")
            return null
        }

        // The layout travels as a string under KEY_LAYOUT; without it there is nothing to parse.
        val layoutXml: String = bundle.getString("KEY_LAYOUT") ?: run {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "read", 59, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get launcher layout XML")
            return null
        }

        // parse declares a non-null Album, so this assertion holds whenever parse returns
        // normally.
        return parse(layoutXml)!!
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parse(layoutXml: String): Album {
        val factory = XmlPullParserFactory.newInstance()
        factory.setNamespaceAware(true)
        val parser = factory.newPullParser()
        parser.setInput(StringReader(layoutXml))
        var eventType = parser.eventType
        // Advances past the prolog to the first start tag, the root whose attributes give the grid
        // size.
        while (true) {
            if (eventType == XmlPullParser.START_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                break
            }
            eventType = parser.next()
        }
        val rowsAttr = parser.getAttributeValue(null, "rows")
        // Rows default to 5 and columns to 4 when the root lacks them; a root with rows 6 and no
        // columns gives a 6 by 4 grid on every page.
        val rows = if (rowsAttr != null) rowsAttr.toInt() else 5
        val columnsAttr = parser.getAttributeValue(null, "columns")
        val columns = if (columnsAttr != null) columnsAttr.toInt() else 4
        val album = Album.DEFAULT_INSTANCE
        val layoutBuilder = album!!.newBuilder()
        val hotseatItems = ArrayList<Preview>()
        // LinkedHashMap keeps screens in the order they first appear in the XML, and that becomes
        // the page order. Screens are not sorted by number, so screens seen as 2 then 0 give pages
        // 2 then 0.
        val screenItems = LinkedHashMap<Int, MutableList<Preview>>()
        // Loops over the root's direct children until the root's end tag. This works only because
        // each handler consumes its element through its own end tag; a handler that stopped early
        // would let an inner END_TAG end the loop.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                logger.atInfo()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "parse", 89, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Parsing tag %s", parser.name)
                val name = parser.name
                // Tags other than autoinstall, folder and appwidget are skipped together with
                // their whole subtree and yield UnknownDestination.
                val container: MigrationHelpers = when (name) {
                    "autoinstall" -> constructAppLayoutContainer(parser)
                    "folder" -> constructFolderLayoutContainer(parser)
                    "appwidget" -> constructWidgetLayoutContainer(parser)
                    else -> skipTag(parser)
                }
                when (container) {
                    is HotseatDestination -> {
                        hotseatItems.add(container.layoutItem)
                    }
                    is DesktopDestination -> {
                        // Items with the same screen number share one list, so repeated screen
                        // numbers merge into a single page.
                        val screen: Int = container.screen
                        val preview: Preview = container.layoutItem
                        var list: MutableList<Preview>? = screenItems[Integer.valueOf(screen)]
                        if (list == null) {
                            list = ArrayList()
                            screenItems.put(Integer.valueOf(screen), list)
                        }
                        list.add(preview)
                    }
                    else -> {
                        // UnknownDestination and FolderDestination both land here. A top-level
                        // autoinstall whose container is neither desktop nor hotseat is therefore
                        // logged and dropped.
                        logger.atWarning()
                            .withInjectedLogSite(
                                "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                                "parse", 107, "LauncherLayoutReaderImpl.kt"
                            )
                            .log("Unknown container: %s", container)
                    }
                }
            }
        }
        // Hotseat previews carry their rank in cellX, so sorting by it restores rank order: ranks 2, 0,
        // 1 come out as 0, 1, 2.
        layoutBuilder.addAllItems(hotseatItems.sortedWith(Comparator { first, second -> first.cellX.compareTo(second.cellX) }))
        for ((screen, items) in screenItems) {
            val screenBuilder = ItemList.DEFAULT_INSTANCE.newBuilder()
            // The screen index, the rows and the columns go into the page's own fields.
            // Every screen gets the same rows and columns from the root.
            MediaFileUtils.setScreenId(screen.toInt(), screenBuilder)
            MediaFileUtils.setRowCount(rows, screenBuilder)
            MediaFileUtils.setColumnCount(columns, screenBuilder)
            // Sorts row by row: items at (y1,x0), (y0,x2) and (y0,x1) come out as (y0,x1),
            // (y0,x2), (y1,x0).
            screenBuilder.addAllItems(items.sortedWith(compareBy<Preview>({ it.cellY }, { it.cellX })))
            // Each page is appended on its own, so the page order follows the map's iteration
            // order.
            LayoutDsl.addAllPages(listOf(screenBuilder.build() as ItemList), layoutBuilder)
        }
        return layoutBuilder.build() as Album
    }

    /**
     * Builds an app preview from an autoinstall tag and picks its destination from the container
     * attribute. Desktop needs x, y and screen, and hotseat needs rank. Any other or missing
     * container gives FolderDestination, which is the form parseAutoInstalls keeps for folder
     * contents.
     */
    private fun constructAppLayoutContainer(xmlPullParser: XmlPullParser): MigrationHelpers {
        // All attributes are read before nextTag, because getAttributeValue only answers while the
        // parser sits on the start tag.
        val containerAttr = xmlPullParser.getAttributeValue(null, "container")
        val packageName = xmlPullParser.getAttributeValue(null, "packageName")
        // Without a package name nothing can be built, so the element and any children are
        // skipped.
        if (packageName == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructAppLayoutContainer\$<anonymous>", 130, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get app package name")
            return skipTag(xmlPullParser)
        }
        val xAttr = xmlPullParser.getAttributeValue(null, "x")
        val yAttr = xmlPullParser.getAttributeValue(null, "y")
        val screenAttr = xmlPullParser.getAttributeValue(null, "screen")
        val rankAttr = xmlPullParser.getAttributeValue(null, "rank")
        // For an empty autoinstall element this moves to its end tag, which is where the callers'
        // loops expect the parser to be.
        xmlPullParser.nextTag()
        val previewBuilder = Preview.DEFAULT_INSTANCE.newBuilder()
        val packageBuilder = TextRecord2.DEFAULT_INSTANCE.newBuilder()
        packageBuilder.setName(packageName)
        val recordBuilder = CompositeRecord.DEFAULT_INSTANCE.newBuilder()
        // The record is paired with item case 4, which is the case parseAutoInstalls checks before
        // reading the item back as a CompositeRecord.
        recordBuilder.setFlags(1)
        recordBuilder.setRecord(packageBuilder.build()!!)
        LayoutDsl.setItem(recordBuilder.build()!!, previewBuilder)
        LayoutDsl.setItemCase(4, previewBuilder)
        if (containerAttr == "desktop") {
            // The parser is already past the start tag here, so skipTag's start-tag check would
            // throw. The method returns UnknownDestination directly instead.
            if (xAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructAppLayoutContainer\$<anonymous>", 144, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get app x")
                return UnknownDestination.INSTANCE
            }
            if (yAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructAppLayoutContainer\$<anonymous>", 150, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get app y")
                return UnknownDestination.INSTANCE
            }
            if (screenAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructAppLayoutContainer\$<anonymous>", 156, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get app screen")
                return UnknownDestination.INSTANCE
            }
            // parseInt throws NumberFormatException for a non-numeric value, and neither this
            // method nor read catches it.
            LayoutDsl.setCellX(Integer.parseInt(xAttr), previewBuilder)
            LayoutDsl.setCellY(Integer.parseInt(yAttr), previewBuilder)
            return DesktopDestination(Integer.parseInt(screenAttr), previewBuilder.build() as Preview)
        } else if (containerAttr == "hotseat") {
            if (rankAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructAppLayoutContainer\$<anonymous>", 170, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get app rank")
                return UnknownDestination.INSTANCE
            }
            // Hotseat items use cellY 0 and store their rank in cellX, which parse later sorts on.
            LayoutDsl.setCellY(0, previewBuilder)
            LayoutDsl.setCellX(Integer.parseInt(rankAttr), previewBuilder)
            return HotseatDestination(previewBuilder.build() as Preview)
        } else {
            // A container that is neither desktop nor hotseat, including a missing one, still
            // yields a built preview, with no position set.
            return FolderDestination(previewBuilder.build() as Preview)
        }
    }

    /**
     * Builds a widget preview from an appwidget tag. Every widget becomes a desktop item, and all
     * seven attributes are required. They are checked in the order spanX, spanY, x, y, screen,
     * packageName, className, and the first missing one causes the whole element to be skipped.
     */
    private fun constructWidgetLayoutContainer(xmlPullParser: XmlPullParser): MigrationHelpers {
        val spanXAttr = xmlPullParser.getAttributeValue(null, "spanX")
        if (spanXAttr == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 278, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget spanX")
            return skipTag(xmlPullParser)
        }
        val spanYAttr = xmlPullParser.getAttributeValue(null, "spanY")
        if (spanYAttr == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 284, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget spanY")
            return skipTag(xmlPullParser)
        }
        val xAttr = xmlPullParser.getAttributeValue(null, "x")
        if (xAttr == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 290, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget x")
            return skipTag(xmlPullParser)
        }
        val yAttr = xmlPullParser.getAttributeValue(null, "y")
        if (yAttr == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 296, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget y")
            return skipTag(xmlPullParser)
        }
        val screenAttr = xmlPullParser.getAttributeValue(null, "screen")
        if (screenAttr == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 302, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget screen")
            return skipTag(xmlPullParser)
        }
        val packageName = xmlPullParser.getAttributeValue(null, "packageName")
        if (packageName == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 308, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget package name")
            return skipTag(xmlPullParser)
        }
        val className = xmlPullParser.getAttributeValue(null, "className")
        if (className == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructWidgetLayoutContainer\$<anonymous>", 314, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get widget class name")
            return skipTag(xmlPullParser)
        }
        // Every check is done before this point, while the parser is still on the start tag and
        // skipTag can still be used.
        xmlPullParser.nextTag()
        val packageBuilder = TextRecord2.DEFAULT_INSTANCE.newBuilder()
        packageBuilder.setName(packageName)
        val recordBuilder = CompositeRecord.DEFAULT_INSTANCE.newBuilder()
        recordBuilder.setRecord(packageBuilder.build()!!)
        recordBuilder.setFlags(1)
        val widgetBuilder = LayoutWidget.DEFAULT_INSTANCE.newBuilder()
        // spanX becomes the column span and spanY the row span, so spanX 2 and spanY 1 give column
        // span 2 and row span 1.
        LayoutDsl.setColumnSpan(spanXAttr.toInt(), widgetBuilder)
        LayoutDsl.setRowSpan(spanYAttr.toInt(), widgetBuilder)
        widgetBuilder.setClassName(className)
        widgetBuilder.setRecord(recordBuilder.build()!!)
        val previewBuilder = Preview.DEFAULT_INSTANCE.newBuilder()
        LayoutDsl.setCellY(yAttr.toInt(), previewBuilder)
        LayoutDsl.setCellX(xAttr.toInt(), previewBuilder)
        LayoutDsl.setItem(widgetBuilder.build()!!, previewBuilder)
        // Item case 6 is set together with the LayoutWidget item.
        LayoutDsl.setItemCase(6, previewBuilder)
        return DesktopDestination(screenAttr.toInt(), previewBuilder.build() as Preview)
    }

    /**
     * Builds a folder preview from a folder tag whose nested autoinstall children become the
     * folder's records. container and titleText are required. Desktop folders also need x, y and
     * screen, and hotseat folders need rank. Any missing attribute, or any other container value,
     * causes the element to be skipped with its children.
     */
    private fun constructFolderLayoutContainer(xmlPullParser: XmlPullParser): MigrationHelpers {
        val containerAttr = xmlPullParser.getAttributeValue(null, "container")
        if (containerAttr == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructFolderLayoutContainer\$<anonymous>", 190, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get folder container")
            return skipTag(xmlPullParser)
        }
        val titleText = xmlPullParser.getAttributeValue(null, "titleText")
        if (titleText == null) {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructFolderLayoutContainer\$<anonymous>", 196, "LauncherLayoutReaderImpl.kt"
                )
                .log("Failed to get folder title text")
            return skipTag(xmlPullParser)
        }
        val previewBuilder = Preview.DEFAULT_INSTANCE.newBuilder()
        val folderBuilder = Attribution.DEFAULT_INSTANCE.newBuilder()
        folderBuilder.setTitle(titleText)
        // Position attributes are read here, before parseAutoInstalls moves the parser into the
        // children, because after that the start tag's attributes can no longer be read.
        if (containerAttr == "desktop") {
            val xAttr = xmlPullParser.getAttributeValue(null, "x")
            if (xAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructFolderLayoutContainer\$<anonymous>", 208, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get folder x")
                return skipTag(xmlPullParser)
            }
            val yAttr = xmlPullParser.getAttributeValue(null, "y")
            if (yAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructFolderLayoutContainer\$<anonymous>", 214, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get folder y")
                return skipTag(xmlPullParser)
            }
            val screenAttr = xmlPullParser.getAttributeValue(null, "screen")
            if (screenAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructFolderLayoutContainer\$<anonymous>", 220, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get folder screen")
                return skipTag(xmlPullParser)
            }
            val folderY = Integer.valueOf(yAttr.toInt())
            LayoutDsl.setCellY(folderY, previewBuilder)
            val folderX = Integer.valueOf(xAttr.toInt())
            LayoutDsl.setCellX(folderX, previewBuilder)
            // parseAutoInstalls consumes the children up to the folder's end tag, which leaves the
            // parser where parse expects it. Its records are passed to the folder builder's af.
            folderBuilder.af(parseAutoInstalls(xmlPullParser))
            LayoutDsl.setItem(folderBuilder.build()!!, previewBuilder)
            // Item case 5 is set together with the folder item.
            LayoutDsl.setItemCase(5, previewBuilder)
            return DesktopDestination(Integer.parseInt(screenAttr), previewBuilder.build() as Preview)
        } else if (containerAttr == "hotseat") {
            val rankAttr = xmlPullParser.getAttributeValue(null, "rank")
            if (rankAttr == null) {
                logger.atWarning()
                    .withInjectedLogSite(
                        "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                        "constructFolderLayoutContainer\$<anonymous>", 235, "LauncherLayoutReaderImpl.kt"
                    )
                    .log("Failed to get folder rank")
                return skipTag(xmlPullParser)
            }
            // As with hotseat apps, cellY is 0 and the rank goes in cellX.
            val folderY = Integer.valueOf(0)
            LayoutDsl.setCellY(folderY, previewBuilder)
            val folderX = Integer.valueOf(rankAttr.toInt())
            LayoutDsl.setCellX(folderX, previewBuilder)
            folderBuilder.af(parseAutoInstalls(xmlPullParser))
            LayoutDsl.setItem(folderBuilder.build()!!, previewBuilder)
            LayoutDsl.setItemCase(5, previewBuilder)
            return HotseatDestination(previewBuilder.build() as Preview)
        } else {
            logger.atWarning()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                    "constructFolderLayoutContainer", 247, "LauncherLayoutReaderImpl.kt"
                )
                .log("Unknown folder container: %s", containerAttr)
            return skipTag(xmlPullParser)
        }
    }

    // Skips the current start tag together with all of its nested tags.
    private fun skipTag(xmlPullParser: XmlPullParser): MigrationHelpers {
        logger.atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl",
                "skip", 341, "LauncherLayoutReaderImpl.kt"
            )
            .log("Skipping tag %s", xmlPullParser.name)
        // Requires the parser to be on a start tag; any other event throws IllegalStateException.
        // Callers that have already advanced the parser therefore avoid calling this method.
        if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Counts depth from the current tag. For <a><b/></a> the events give 2, 1, 0, so the loop
        // stops on a's end tag and the caller's next call reads the following sibling.
        var depth = 1
        while (true) {
            depth += when (xmlPullParser.next()) {
                XmlPullParser.START_TAG -> 1
                XmlPullParser.END_TAG -> -1
                else -> 0
            }
            if (depth == 0) {
                break
            }
        }
        // Returning UnknownDestination lets the construct methods return the skip result directly
        // as their container.
        return UnknownDestination.INSTANCE
    }

    // Collects the app records of the autoinstall entries nested in a folder.
    private fun parseAutoInstalls(
        xmlPullParser: XmlPullParser
    ): List<CompositeRecord> {
        val records = ArrayList<CompositeRecord>()
        // Stops at the first END_TAG seen at this level. That is the folder's own end tag, as long
        // as each child is consumed through its own end tag.
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.eventType == XmlPullParser.START_TAG) {
                if (xmlPullParser.name == "autoinstall") {
                    val appContainer: MigrationHelpers =
                        constructAppLayoutContainer(xmlPullParser)
                    // Only apps built as FolderDestination are kept, meaning those whose container
                    // attribute is neither desktop nor hotseat. Desktop, hotseat and invalid
                    // entries are dropped.
                    if (appContainer is FolderDestination) {
                        val preview: Preview = appContainer.layoutItem
                        val record =
                            if (preview.itemCase == 4) {
                                preview.item as CompositeRecord
                            } else {
                                CompositeRecord.DEFAULT_INSTANCE
                            }
                        records.add(record)
                    }
                    // constructAppLayoutContainer has already left the parser on the autoinstall's
                    // end tag, so the loop moves straight on.
                    continue
                }
                // Any other nested tag is skipped together with its subtree.
                skipTag(xmlPullParser)
            }
        }
        return records
    }

    companion object {
        /**
         * One logger shared by every method, for the warnings on missing data and the info lines
         * for parsed and skipped tags.
         */
        private val logger: Logger3 = Logger3.forName("com/google/android/apps/restore/osmigration/data/launcher/common/layoutreader/LauncherLayoutReaderImpl")
    }

}
