package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An app row of the app list (view types 0 and 5): the app's name and its action button, whose
 * clicks are handed on to the row.
 */
public final class AppRowHolder extends RecyclerView.ViewHolder {
    /** The view type of a need-alternative app row (type 5 when the row is an OS migration's). */
    public static final int VIEW_TYPE = 0;
    final AppListAdapter owner;
    public final TextView title;
    public final Button button;

    public AppRowHolder(AppListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        View titleView = view.findViewById(R.id.primary_text);
        titleView.getClass();
        this.title = (TextView) titleView;
        View buttonView = view.findViewById(R.id.action_button);
        buttonView.getClass();
        this.button = (Button) buttonView;
    }
}
