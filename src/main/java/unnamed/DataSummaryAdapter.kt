/*
 * Shows copied-data summary items as rows, each with a title, an optional subtitle and an optional
 * icon. List diffs run through AndroidDataCopiedItemDiff on the background executor that
 * ExecutorAdapter(5) supplies. onCreateViewHolder inflates one row layout for every view type.
 * onBindViewHolder fills the texts, then sets margins by whether the subtitle ended up visible.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DataSummaryAdapter : ListAdapter<AndroidDataCopiedItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(AndroidDataCopiedItemDiff.INSTANCE)
        .setBackgroundThreadExecutor(ExecutorAdapter(5))
        .build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.setup_companion_data_summary_row, parent, false)
        return DataSummaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder returns a DataSummaryViewHolder for every
        // view type.
        val viewHolder = holder as DataSummaryViewHolder
        val item = getItem(position)
        val context = viewHolder.itemView.context
        val titleView = viewHolder.titleView
        titleView.text = context.getString(item.dataType.titleResId)
        val description = item.description
        val descriptionRes = description.descriptionRes
        val subtitleView = viewHolder.subtitleView
        // A null descriptionRes hides the subtitle even when an app-name resource is set.
        if (descriptionRes != null) {
            subtitleView.visibility = View.VISIBLE
            // Any non-null app-name resource names the source app in the subtitle; descriptionRes is
            // then not shown.
            val appNameRes = description.associatedAppNameRes
            subtitleView.text = if (appNameRes != null) {
                context.getString(R.string.summary_using_source_app_text, context.getString(appNameRes))
            } else {
                context.getString(descriptionRes)
            }
        } else {
            subtitleView.visibility = View.GONE
        }
        // Rows are recycled, so each branch rewrites the margins it owns instead of relying on the
        // layout defaults. With a subtitle, the card_p margin goes above the title and below the
        // subtitle. Without one, card_pp goes both above and below the title.
        if (subtitleView.visibility == View.VISIBLE) {
            val margin = context.resources.getDimensionPixelSize(R.dimen.android_app_setup_card_p)
            val titleParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
            titleParams.topMargin = margin
            titleView.layoutParams = titleParams
            val subtitleParams = subtitleView.layoutParams as ViewGroup.MarginLayoutParams
            subtitleParams.bottomMargin = margin
            subtitleView.layoutParams = subtitleParams
        } else {
            val margin = context.resources.getDimensionPixelSize(R.dimen.android_app_setup_card_pp)
            val params = titleView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = margin
            params.bottomMargin = margin
            titleView.layoutParams = params
        }
        val iconRes = item.iconRes
        val iconView = viewHolder.iconView
        // Visibility is set in both branches so a recycled row that showed an icon loses it when
        // the new item has none.
        if (iconRes != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)
        } else {
            iconView.visibility = View.GONE
        }
    }
}
