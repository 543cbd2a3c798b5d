/*
 * Row holder for a text item. getClass() makes the constructor fail fast with a
 * NullPointerException when the row lacks the expected TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class IosDataCopiedTextViewHolder extends ViewHolder {
    public final TextView textView;

    public IosDataCopiedTextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131428044);
        findViewById.getClass();
        this.textView = (TextView) findViewById;
    }
}
