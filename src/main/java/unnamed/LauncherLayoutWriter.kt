/*
 * Builds a launcher workspace XML document from an Album layout and imports it into the home
 * launcher through a content-provider call. write first resolves the settings URI and may pass the
 * layout through a transformer chosen by home package and config. It then fills a DOM: a workspace
 * root with grid size and optional source attributes, one child per desktop item on each page, and
 * one per hotseat item, each built by appendLayoutItem. Items that cannot be mapped are counted as
 * attempts but not as successes. The DOM is serialized with two-space indentation and sent as
 * IMPORT_LAYOUT_XML, and the counts become the returned LayoutWriteResult.
 */
package unnamed
import kotlin.jvm.internal.ClassReference

import java.io.StringWriter
import java.util.Objects
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

class LauncherLayoutWriter(
    private val importer: ContentGateway,
    private val provider: ContactsIdMapper,
    private val transformerFactory: LauncherLayoutConfig,
    private val addSourceInfo: Boolean,
    private val excludedPackages: AppContext,
    private val allowWidgets: Boolean
) {

    /**
     * Writes the given layout to the target launcher.
     *
     * @param albums The desired layout to write to the XML.
     * @param metadata Metadata to insert into the XML.
     */
    suspend fun write(albums: Album, metadata: SnapshotRecord?): LayoutWriteResult {
        // Without a settings URI nothing is generated or attempted, so the result is zero
        // successes, zero failures and false.
        val uri = provider.settingsUri() ?: run {
            logger.atError().withLocation(TAG, "write\$<anonymous>", 62, "LauncherLayoutWriterImpl.kt")
                .log("Failed to get launcher content provider uri")
            return LayoutWriteResult(0, 0, false)
        }

        val packageName = provider.homePackageName()
        var layout = albums

        // The layout is only transformed when a home package is known; otherwise the given albums
        // are written as they are.
        if (packageName != null) {
            // The transformer is null when the config is disabled or the package differs from the
            // single supported literal; only a matching package yields
            // transformerFactory.settings.
            val transformer: NexusLauncherLayoutTransformer? = if (!transformerFactory.enabled) {
                LauncherLayoutConfig.logger.atInfo()
                    .withLocation(FACTORY_TAG, "createTransformer", 22, "LauncherLayoutTransformerFactory.kt")
                    .log("Launcher layout transformer is disabled via Phenotype.")
                null
            } else if (StringUtils2.areEqual(packageName, "com.google.android.apps.nexuslauncher")) {
                transformerFactory.settings
            } else {
                LauncherLayoutConfig.logger.atError()
                    .withLocation(FACTORY_TAG, "createTransformer", 30, "LauncherLayoutTransformerFactory.kt")
                    .log("Transformer not found for package: %s", packageName)
                null
            }

            if (transformer != null) {
                // The transformer's own enabled flag chooses placeItems over reflowItems, and both
                // receive the original albums.
                layout = if (transformer.enabled) {
                    transformer.placeItems(albums)
                } else {
                    transformer.reflowItems(albums)
                }
                logger.atInfo().withLocation(TAG, "write", 78, "LauncherLayoutWriterImpl.kt")
                    .log("Transformed layout using %s", ClassReference(transformer.javaClass).simpleName)
            }
        }

        // True when no source device is known, or when the source device matches an excluded entry.
        val allowState = if (metadata?.author_ == null) {
            true
        } else if (metadata.author_.isEmpty()) {
            true
        } else {
            // A non-empty author gives true only if it matches at least one entry of
            // allowedPackages under StringUtils2.matches with the flag set; an empty list gives
            // false.
            excludedPackages.allowedPackages.any { pkg -> StringUtils2.matches(metadata.author_, pkg as String, true) }
        }

        // Generate XML
        val factory = DocumentBuilderFactory.newInstance()
        val builder = factory.newDocumentBuilder()
        val doc = builder.newDocument()

        // Grid size comes from the first page only; a zero or negative count leaves that attribute
        // out, and an empty itemLists leaves both out.
        val workspaceElement = doc.createElement("workspace")

        (layout.itemLists as List<ItemList>).getOrNull(0)?.let { page ->
            if (page.rowCount > 0) workspaceElement.setAttribute("rows", page.rowCount.toString())
            if (page.columnCount > 0) workspaceElement.setAttribute("cols", page.columnCount.toString())
        }

        // sourceDevice is written only for a non-empty author, while
        // allAppsVerticalGestureEduRequired is written whenever addSourceInfo is set, carrying
        // allowState.
        if (addSourceInfo) {
            if (metadata?.author_ != null && metadata.author_.isNotEmpty()) {
                workspaceElement.setAttribute("sourceDevice", metadata.author_)
            }
            workspaceElement.setAttribute("allAppsVerticalGestureEduRequired", allowState.toString())
        }

        doc.appendChild(workspaceElement)

        // Every item raises attemptCount, but only items appendLayoutItem accepts raise
        // successCount. For example, 10 desktop and 4 hotseat items with 2 rejected widgets give
        // 14 attempts and 12 successes, returned as (12, 2, true).
        var attemptCount = 0
        var successCount = 0

        (layout.itemLists as List<ItemList>).forEachIndexed { screenIndex, page ->
            (page.items as List<Preview>).forEach { item ->
                val layoutItem = Desktop(screenIndex, item)
                // The screen number is the page's position in itemLists, so the first page becomes
                // screen 0.
                attemptCount++
                if (appendLayoutItem(layoutItem, workspaceElement, doc)) {
                    successCount++
                }
            }
        }

        (layout.items as List<Preview>).forEach { item ->
            val layoutItem = Hotseat(item)
            // Hotseat items come from layout.items and carry no screen number.
            attemptCount++
            if (appendLayoutItem(layoutItem, workspaceElement, doc)) {
                successCount++
            }
        }

        val transformerInstance = TransformerFactory.newInstance().newTransformer()
        transformerInstance.setOutputProperty(OutputKeys.INDENT, "yes")
        // This vendor output key sets the indent width to two spaces, because OutputKeys.INDENT
        // alone does not fix a width.
        transformerInstance.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")

        val writer = StringWriter()
        transformerInstance.transform(DOMSource(doc), StreamResult(writer))
        val xmlStr = writer.toString()

        val generationResult = GenerationResult(attemptCount, successCount, xmlStr)

        logger.atInfo().withLocation(TAG, "write", 88, "LauncherLayoutWriterImpl.kt")
            .log("Importing layout XML using %s", "IMPORT_LAYOUT_XML")

        val resultBundle = importer.callAsync(uri, "IMPORT_LAYOUT_XML", generationResult.xml)

        // Only a null bundle or a KEY_RESULT of "failure" counts as failure; any other value,
        // including a missing key, is treated as success.
        if (resultBundle == null || StringUtils2.areEqual("failure", resultBundle.getString("KEY_RESULT"))) {
            logger.atError().withLocation(TAG, "write", 93, "LauncherLayoutWriterImpl.kt")
                .log("Failed to import layout XML")
            // On import failure every attempted item is reported as failed, so 14 attempts give
            // (0, 14, false).
            return LayoutWriteResult(0, generationResult.itemCount, false)
        }

        val success = generationResult.successCount
        // Failures here are only the items skipped during XML generation, since the import itself
        // succeeded.
        val fail = generationResult.itemCount - success
        return LayoutWriteResult(success, fail, true)
    }

    private fun appendLayoutItem(
        layoutItem: LayoutItemProvider,
        workspaceElement: Element,
        doc: Document
    ): Boolean {
        // The element is built first from the item case and then given its container attributes;
        // when no element is produced, nothing is added to the workspace.
        val item = layoutItem.layoutItem
        var element: Element? = null

        when {
            item.itemCase == 4 -> { // App Item
                val record = item.item as CompositeRecord
                // The text record is read from the payload only when flags is 1, otherwise the
                // default instance is used; either way name_ is asserted non-null, so a null name
                // throws.
                val textRecord2 = if (record.flags == 1) {
                    record.payload as TextRecord2
                } else {
                    TextRecord2.DEFAULT_INSTANCE
                }
                val name = textRecord2.name_!!
                element = createAutoInstallElement(name, doc)
            }
            // Each entry in attribution.apps becomes an autoinstall child, so a folder with no
            // apps is still written, just empty.
            item.itemCase == 5 -> { // Folder
                element = doc.createElement("folder")
                val attribution = item.item as Attribution
                element!!.setAttribute("titleText", attribution.title)
                for (subItem in attribution.apps as List<CompositeRecord>) {
                    val name = if (subItem.flags == 1) {
                        subItem.payload as TextRecord2
                    } else {
                        TextRecord2.DEFAULT_INSTANCE
                    }.name_
                    element.appendChild(createAutoInstallElement(name!!, doc))
                }
            }
            // With allowWidgets false a widget falls through to the else branch, is logged as
            // unsupported, and counts as a failure.
            item.itemCase == 6 && allowWidgets -> { // Widget
                val widget = item.item as LayoutWidget
                val packageName = StringUtils2.split(widget.provider, charArrayOf(), 0)
                // The provider must split into exactly two non-empty parts, taken as package and
                // class, and both spans must be positive; spans of 2 by 1 produce spanX 2 and
                // spanY 1.
                if (packageName.size == 2 && packageName[0].length > 0 && packageName[1].length > 0 &&
                    widget.columnSpan > 0 && widget.rowSpan > 0) {
                    element = doc.createElement("appwidget")
                    element!!.setAttribute("packageName", packageName[0])
                    element.setAttribute("className", packageName[1])
                    element.setAttribute("spanX", widget.columnSpan.toString())
                    element.setAttribute("spanY", widget.rowSpan.toString())
                } else {
                    logger.atError().withLocation(TAG, "generateLayoutItemElement", 223, "LauncherLayoutWriterImpl.kt")
                        .log("Unsupported layout item")
                }
            }
            else -> {
                logger.atError().withLocation(TAG, "generateLayoutItemElement", 223, "LauncherLayoutWriterImpl.kt")
                    .log("Unsupported layout item")
            }
        }

        if (element == null) return false

        Objects.checkIndex(0, 3)

        // Desktop items carry their screen plus cellX and cellY, whereas hotseat items use cellX
        // as their rank and ignore cellY.
        when (layoutItem) {
            is Desktop -> {
                element.setAttribute("container", "desktop")
                element.setAttribute("screen", layoutItem.screen.toString())
                val previewItem = layoutItem.layoutItem
                element.setAttribute("x", previewItem.cellX.toString())
                element.setAttribute("y", previewItem.cellY.toString())
            }
            is Hotseat -> {
                element.setAttribute("container", "hotseat")
                element.setAttribute("rank", layoutItem.layoutItem.cellX.toString())
            }
        }

        workspaceElement.appendChild(element)
        return true
    }

    /**
     * The class name is a fixed placeholder, so only the package name identifies the app to
     * install.
     */
    private fun createAutoInstallElement(packageName: String, doc: Document): Element {
        val element = doc.createElement("autoinstall")
        element.setAttribute("className", "_placeholder")
        element.setAttribute("packageName", packageName)
        return element
    }

    /**
     * TAG names both the logger and the writer's log locations, while FACTORY_TAG is used only for
     * transformer-selection messages.
     */
    companion object {
        private const val TAG =
            "com/google/android/apps/restore/osmigration/data/launcher/common/layoutwriter/LauncherLayoutWriterImpl"
        private const val FACTORY_TAG =
            "com/google/android/apps/restore/osmigration/data/launcher/common/transformer/LauncherLayoutTransformerFactory"

        private val logger: Logger3 = Logger3.forClassName(TAG)
    }
}
