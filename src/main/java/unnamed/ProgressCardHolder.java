package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The views of a ProgressCardView that its state is bound to. */
public final class ProgressCardHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final MaterialCardView card;
    public final CircularProgressIndicator spinner;
    public final ImageView thumbnail;
    public final View labelContainer;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView footer;

    public ProgressCardHolder(ImageView icon, TextView title, TextView subtitle, View progressContainer,
            ProgressBar progressBar, TextView progressText, MaterialCardView card,
            CircularProgressIndicator spinner, ImageView thumbnail, View labelContainer,
            TextView primaryLabel, TextView secondaryLabel, TextView footer) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.card = card;
        this.spinner = spinner;
        this.thumbnail = thumbnail;
        this.labelContainer = labelContainer;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.footer = footer;
    }
}
