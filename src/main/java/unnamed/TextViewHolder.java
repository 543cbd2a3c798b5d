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
}
