package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends ke {
    public final TextView text;

    /**
     * The layout must contain text_list_item_text, or the getClass check throws
     * NullPointerException.
     */
    public TextViewHolder(View view) {
        super(view);
        View textView = view.findViewById(R.id.text_list_item_text);
        textView.getClass();
        this.text = (TextView) textView;
    }
}
