package unnamed;

import android.graphics.Bitmap;

/**
 * What a ProgressCardView shows: an icon, title and subtitle (status 5 tints the icon with the
 * error colour), an optional progress bar in percent, an optional card with a thumbnail, a spinner
 * while it loads and two labels, and a footer.
 */
public final class ProgressCardState {
    public final int status;
    public final Bitmap icon;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final boolean showProgress;
    public final int progress;
    public final boolean showCard;
    public final boolean highlighted;
    public final boolean loading;
    public final Bitmap thumbnail;
    public final String label1;
    public final String label2;
    public final CharSequence footer;

    public ProgressCardState(int status, Bitmap icon, CharSequence title, CharSequence subtitle,
            boolean showProgress, int progress, boolean showCard, boolean highlighted, boolean loading,
            Bitmap thumbnail, String label1, String label2, CharSequence footer) {
        this.status = status;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.showProgress = showProgress;
        this.progress = progress;
        this.showCard = showCard;
        this.highlighted = highlighted;
        this.loading = loading;
        this.thumbnail = thumbnail;
        this.label1 = label1;
        this.label2 = label2;
        this.footer = footer;
    }
}
