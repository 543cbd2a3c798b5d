package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** An app row of the app list (view types 0 and 5): the app's name and its action button. */
public final class AppRowHolder extends RecyclerView.ViewHolder {
    final AppListAdapter owner;
    /** The row itself; the row's button hands its clicks on to it. */
    public final View a;
    public final TextView title;
    public final Button button;

    public AppRowHolder(AppListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.a = view;
        View titleView = view.findViewById(R.id.primary_text);
        titleView.getClass();
        this.title = (TextView) titleView;
        View buttonView = view.findViewById(R.id.action_button);
        buttonView.getClass();
        this.button = (Button) buttonView;
    }
}
