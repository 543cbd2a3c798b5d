/*
 * Binds one AppDataTransferSummaryItemCount to a list row that reports itself not enabled. The row
 * shows the app's display name plus a secondary line with either transferred-of-transferrable
 * counts, a fixed message for one app, or nothing.
 */
package unnamed;

import android.icu.text.MessageFormat;
import android.view.View;
import android.widget.TextView;

public final class AppDataSummaryItemBinder implements HierarchyItem {
    private final AppDataTransferSummaryItemCount summary;

    public AppDataSummaryItemBinder(AppDataTransferSummaryItemCount summary) {
        this.summary = summary;
        appDetails = summary.appDetails;
        counts = summary;
    }

    private final AppDetails appDetails;

    private final AppDataTransferSummaryItemCount counts;

    @Override
    public final int getLayoutResource() {
        return 2131623970;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isDividerAllowed() {
        return true;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    /**
     * Hides one child view and forces 16-pixel vertical padding with no minimum height;
     * setPaddingRelative takes pixels, not dp.
     */
    @Override
    public final void onBindView(View view) {
        ((TextView) view.findViewById(2131428335)).setText(appDetails.displayName);
        ViewTreeHelper.applyTheme(view);
        ItemViewStyler.applyStyle(view);
        view.findViewById(2131428326).setVisibility(View.GONE);
        view.setPaddingRelative(view.getPaddingStart(), 16, view.getPaddingEnd(), 16);
        view.setMinimumHeight(0);
        TextView summaryView = (TextView) view.findViewById(2131428331);
        // Counts are shown only when both are positive. For example, transferred 3 and
        // transferrable 10 fill transferred_items=3 and total_items=10 into the message pattern,
        // while 0 of 10 falls to the checks below.
        if (counts.transferred > 0 && counts.transferrable > 0) {
            CharSequence text = MessageFormat.format(view.getContext().getString(2132018527), CollectionUtils2.mapOf(new Pair2[]{new Pair2("transferred_items", counts.transferred), new Pair2("total_items", counts.transferrable)}));
            summaryView.setText(text);
            summaryView.setVisibility(View.VISIBLE);
        } else if (StringUtils2.areEqual(appDetails.packageName, "com.whatsapp") || StringUtils2.areEqual(appDetails.iosBundleId, "net.whatsapp.WhatsApp")) {
            summaryView.setText(view.getContext().getString(2132018558));
            summaryView.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
        }
    }
}
