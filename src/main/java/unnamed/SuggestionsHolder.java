package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.restore.onboarding.setupcompanion.common.AppIconsContainer;

/**
 * The avoid-double-subscriptions row of the app list (view type 3): a title, the icons of the apps
 * with in-app purchases and a button.
 */
public final class SuggestionsHolder extends RecyclerView.ViewHolder {
    /** Read by the click handler before it handles the button; holds no state. */
    public static int width;
    final AppListAdapter owner;
    public final TextView title;
    public final Button button;
    public final AppIconsContainer icons;

    public SuggestionsHolder(AppListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        View titleView = view.findViewById(R.id.primary_text);
        titleView.getClass();
        this.title = (TextView) titleView;
        View buttonView = view.findViewById(R.id.action_button);
        buttonView.getClass();
        this.button = (Button) buttonView;
        // The same container id that the other app-icon rows use.
        View iconsView = view.findViewById(2131428066);
        iconsView.getClass();
        this.icons = (AppIconsContainer) iconsView;
    }
}
