/*
 * Builds a flat item hierarchy that lists apps whose data failed to transfer. An optional header
 * comes first, then one item per summary count. Each item uses the expressive layout or the legacy
 * one, depending on DeviceUtil.useExpressiveLayout. The expressive item sets its title, a generic
 * Android icon and a summary, then resizes the icon. It then runs the base binding and afterwards
 * hides the divider and tightens the row spacing.
 */
package com.google.android.apps.pixelmigrate.migrate.ui

import android.content.Context
import android.icu.text.MessageFormat
import android.view.View
import android.widget.ImageView
import com.google.android.apps.pixelmigrate.R
import com.google.android.setupdesign.items.AbstractItemHierarchy
import unnamed.HierarchyItem
import unnamed.ItemHierarchy
import unnamed.AppDataTransferSummaryItemCount
import unnamed.DeviceUtil
import unnamed.SyncStateFlags
import unnamed.FeatureFlags
import unnamed.HeaderItem
import unnamed.LegacyFailedAppDataItem
import unnamed.ThemeResolver

/**
 * Serves only as a container for the nested hierarchy class.
 */
class AppDataFailureSummaryFragment {

    class FailedAppDataItemsHierarchy(
        private val context: Context,
        items: List<AppDataTransferSummaryItemCount>,
        withHeader: Boolean
    ) : AbstractItemHierarchy() {

        /**
         * The list is built once, when the hierarchy is constructed. With a header, position 0 is
         * the header and the apps move up by one. For example, 3 apps with a header give 4
         * positions, and the first app is at position 1.
         */
        private val itemArray: List<HierarchyItem> = buildList {
            if (withHeader) {
                add(HeaderItem(1))
            }
            addAll(
                items.map { item ->
                    if (DeviceUtil.useExpressiveLayout(context)) {
                        FailedAppDataItemExpressive(item, context)
                    } else {
                        LegacyFailedAppDataItem(item)
                    }
                }
            )
        }

        /**
         * The hierarchy has no child hierarchies, so an id lookup can match only the hierarchy
         * itself.
         */
        override fun bP(id: Int): ItemHierarchy? {
            return if (id != j) {
                null
            } else {
                this
            }
        }

        /**
         * A position outside 0 until bJ() throws IndexOutOfBoundsException from the list.
         */
        override fun bO(position: Int): HierarchyItem {
            return itemArray[position]
        }

        override fun bJ(): Int = itemArray.size

        class FailedAppDataItemExpressive(
            private val failedAppData: AppDataTransferSummaryItemCount,
            private val context: Context
        ) : com.google.android.setupdesign.items.Item() {

            /**
             * The sync-state config is read on every call, so a change to the flag affects later
             * calls without rebuilding the item.
             */
            override fun bL(): Boolean = !SyncStateFlags.instance.getConfig().isMakeFailedAppDataItemNonActionable() && enabled

            override fun c(view: View?) {
                v(failedAppData.appDetails.appName)
                s(context.getDrawable(R.drawable.quantum_gm_ic_android_vd_theme_24))

                val count = failedAppData.transferred
                val total = failedAppData.total

                // Use restored items count summary string if above 0.
                if (count > 0 && total > 0) {
                    // The resource pattern is filled by name through ICU MessageFormat. For
                    // example, 3 of 10 items fills transferred_items=3 and total_items=10.
                    val string = context.getString(R.string.app_data_items_count)
                    u(MessageFormat.format(
                        string,
                        mapOf<String, Any?>(
                            "transferred_items" to count,
                            "total_items" to total,
                        )
                    ))
                } else {
                    // WhatsApp gets a dedicated summary.
                    if (failedAppData.appDetails.packageName == "com.whatsapp" ||
                        failedAppData.appDetails.bundleId == "net.whatsapp.WhatsApp"
                    ) {
                        // This is reached when either count is zero or below. Only WhatsApp,
                        // matched by its Android package or its bundle id, gets a summary here;
                        // other apps get no summary in this call.
                        u(context.getString(R.string.wa_not_installed_subtitle))
                    }
                }

                // Adapts the icon size.
                val iconSize = context.resources.getDimensionPixelSize(R.dimen.app_icon_size_layout)

                // With a null view or no icon view, the resize is skipped. Reassigning the layout
                // params makes the new size take effect.
                val imageView = view?.findViewById<ImageView>(R.id.sud_items_icon)
                if (imageView != null) {
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = iconSize
                    layoutParams.width = iconSize
                    imageView.layoutParams = layoutParams
                }

                // The title, icon and summary are set before the base binding runs. The divider,
                // padding and minimum height are changed after it, so they are the last values
                // written to the view.
                super.c(view)
                view?.also {
                    // The divider isn't visible.
                    it.findViewById<View>(R.id.sud_items_divider)?.visibility = View.GONE
                    // The top and bottom padding is 16 raw pixels and the start and end padding is
                    // kept. A minimum height of 0 lets the row shrink to fit its content.
                    it.setPaddingRelative(it.paddingStart, 16, it.paddingEnd, 16)
                    it.minimumHeight = 0
                }
            }
        }
    }
}
