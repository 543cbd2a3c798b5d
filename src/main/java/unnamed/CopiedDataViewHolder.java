/*
 * Holds the views of one list row in two forms. The one-argument constructor looks up a title, a
 * detail and an icon view by id. The two-argument one stores the given sou value, a LinearLayout
 * container and a LayoutInflater in the same three fields, so callers must cast each field to
 * whatever the chosen constructor stored.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CopiedDataViewHolder extends ViewHolder {
    public final Object titleText;
    public final View detailView;
    public final Object iconView;

    public CopiedDataViewHolder(View itemView) {
        super(itemView);
        itemView.findViewById(2131428020);

        View title = itemView.findViewById(2131428024);
        this.titleText = (TextView) title;

        View detail = itemView.findViewById(2131428023);
        this.detailView = (TextView) detail;

        View icon = itemView.findViewById(2131428022);
        this.iconView = (ImageView) icon;
    }

    public CopiedDataViewHolder(View itemView, Function2 titleProvider) {
        super(itemView);
        
        // getClass() throws a NullPointerException for a null titleProvider before anything is
        // stored.
        titleProvider.getClass();
        this.titleText = titleProvider;
        
        View detailContainer = itemView.findViewById(2131427445);
        this.detailView = (LinearLayout) detailContainer;
        
        LayoutInflater inflater = LayoutInflater.from(this.itemView.getContext());
        this.iconView = inflater;
    }
}
