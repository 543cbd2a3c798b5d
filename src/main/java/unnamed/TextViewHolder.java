package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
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

    /** The consent screen's paragraph holders; the marker array only selects this overload. */
    public TextViewHolder(View view, char[] unused) {
        this(view);
    }

    /** The consent screen's heading holder; the two markers only select this overload. */
    public TextViewHolder(View view, Object unused, Object unused2) {
        this(view);
    }

    /** Shows value in the row's text view. */
    public final void bind(String value) {
        text.setText(value);
    }
}
