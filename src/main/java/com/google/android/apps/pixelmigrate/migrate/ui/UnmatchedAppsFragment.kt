/*
 * Builds a flat item hierarchy that lists unmatched apps from transport snapshots. An optional
 * header comes first, then one item per snapshot, either an expressive item or a card binder
 * depending on DeviceUtil.useExpressiveLayout. The expressive item takes a data chunk from the
 * snapshot's oneof and shows its label. It shows either the decoded icon bytes or a generic
 * Android icon, then resizes the icon. After the base binding, it removes the divider and tightens
 * the padding only when the migration state reports an abort.
 */
package com.google.android.apps.pixelmigrate.migrate.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.android.apps.pixelmigrate.R
import com.google.android.setupdesign.items.AbstractItemHierarchy
import unnamed.DataChunk
import unnamed.HierarchyItem
import unnamed.ItemHierarchy
import unnamed.TransportSnapshot
import unnamed.HeaderItem
import unnamed.ItemCardViewBinder
import unnamed.D2dMigrateState
import unnamed.ThemeResolver
import unnamed.DeviceUtil

/**
 * Serves only as a container for the nested hierarchy class.
 */
class UnmatchedAppsFragment {

    /**
     * Item hierarchy listing unmatched apps.
     */
    class UnmatchedAppsItemsHierarchy(
        private val context: Context,
        items: List<TransportSnapshot>,
        hasHeader: Boolean
    ) : AbstractItemHierarchy() {
        /**
         * The list is built once, at construction. A header takes position 0 and moves every app
         * up by one, so 2 snapshots with a header give 3 positions.
         */
        private val itemArray: List<HierarchyItem> = buildList {
            if (hasHeader) add(HeaderItem(0))
            addAll(
                items.map<TransportSnapshot, HierarchyItem> { item ->
                    if (DeviceUtil.useExpressiveLayout(context)) {
                        AppsItemExpressive(item, context)
                    } else {
                        ItemCardViewBinder(item)
                    }
                }
            )
        }

        /**
         * The hierarchy has no child hierarchies, so only its own id can match.
         */
        override fun bP(id: Int): ItemHierarchy? =
            if (id != j) null else this

        /**
         * A position outside 0 until bJ() throws IndexOutOfBoundsException from the list.
         */
        override fun bO(position: Int): HierarchyItem =
            itemArray[position]

        override fun bJ(): Int =
            itemArray.size

        /**
         * An item displaying an unmatched app.
         */
        class AppsItemExpressive(
            private val appInfo: TransportSnapshot,
            private val context: Context,
        ) : com.google.android.setupdesign.items.Item() {

            /**
             * Bind order: set the label and icon, resize the icon view, run the base binding, and
             * only then change the divider and padding.
             */
            override fun c(view: View?) {
                // Value case 104 holds the app info.
                val appInfoProto =
                    if (appInfo.oneofCase_ == 104) appInfo.oneofValue_ as DataChunk else DataChunk.DEFAULT_INSTANCE

                // For any other oneof case, the label and the icon fields both come from
                // DataChunk.DEFAULT_INSTANCE.
                v(appInfoProto.label)
                // Bit mask 2 of count decides whether the icon bytes are used; when it is
                // clear, the generic Android drawable is shown instead.
                if ((appInfoProto.count and 2) != 0) {
                    // The whole byte string is decoded, from offset 0 through its full size.
                    val iconBytes = appInfoProto.data_.toByteArray()
                    val appIconBitmap: Bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size)
                    s(BitmapDrawable(context.resources, appIconBitmap))
                } else {
                    s(context.getDrawable(R.drawable.quantum_gm_ic_android_vd_theme_24))
                }

                // Adapts the icon size.
                val iconSize = context.resources.getDimensionPixelSize(R.dimen.app_icon_size_layout)

                // With a null view or no icon view, the resize is skipped. Reassigning the layout
                // params applies the new size.
                val imageView = view?.findViewById<ImageView>(R.id.sud_items_icon)
                if (imageView != null) {
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = iconSize
                    layoutParams.width = iconSize
                    imageView.layoutParams = layoutParams
                }

                super.c(view)
                if (view != null) {
                    // Divider and padding change only when a status is present and is aborted
                    // (the aborted layout); an absent status keeps the defaults.
                    val migrationStatusOrError = D2dMigrateState.findInstance().orElse(null)
                    if (migrationStatusOrError != null
                        && migrationStatusOrError.isAborted()
                    ) {
                        // The divider isn't visible.
                        view.findViewById<View>(R.id.sud_items_divider)?.visibility = View.GONE
                        // The top and bottom padding is 16 raw pixels and the start and end
                        // padding is kept. Unlike the failure item, the minimum height is left
                        // unchanged.
                        view.setPaddingRelative(view.paddingStart, 16, view.paddingEnd, 16)
                    }
                }
            }
        }
    }
}
