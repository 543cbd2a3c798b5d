/*
 * View holder for several row layouts, with one constructor per layout; the array parameters only
 * select the overload. The first four forms look up a card and a text view by id and null-check
 * them with getClass. The first two store the card in cardView and the text in textView. The
 * char[] form and the two-byte[] form store them the other way round. The last two forms store a
 * LinearLayout in textView and an inflater for the item's context in cardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

// The unused array parameters only tell the constructor overloads apart.
public final class DataSummaryViewHolder2 extends RecyclerView.ViewHolder {
  /**
   * Object-typed because constructors store a MaterialCardView, a TextView or a LayoutInflater
   * here; callers cast to the type their constructor stored.
   */
  public final Object cardView;
  /**
   * Holds a TextView, a MaterialCardView or a LinearLayout, depending on the constructor.
   */
  public final View textView;

  public DataSummaryViewHolder2(View itemView) {
    super(itemView);
    View cardChild = itemView.findViewById(2131428027);
    MaterialCardView card = (MaterialCardView)cardChild;
    // getClass throws NullPointerException when the id is missing from the layout, so a wrong
    // layout fails at construction. A view of the wrong type fails the cast above.
    card.getClass();
    cardView = card;
    View textChild = itemView.findViewById(2131428030);
    TextView text = (TextView)textChild;
    text.getClass();
    textView = text;
  }

  public DataSummaryViewHolder2(View itemView, byte[] marker) {
    super(itemView);
    View cardChild = itemView.findViewById(2131428022);
    MaterialCardView card = (MaterialCardView)cardChild;
    card.getClass();
    cardView = card;
    View textChild = itemView.findViewById(2131428025);
    TextView text = (TextView)textChild;
    text.getClass();
    textView = text;
  }

  public DataSummaryViewHolder2(View itemView, char[] marker) {
    super(itemView);
    View cardChild = itemView.findViewById(2131428017);
    MaterialCardView card = (MaterialCardView)cardChild;
    card.getClass();
    // In this form the card goes into textView and the text into cardView, so callers must cast
    // the fields the other way round.
    textView = card;
    View textChild = itemView.findViewById(2131428019);
    TextView text = (TextView)textChild;
    text.getClass();
    cardView = text;
  }

  public DataSummaryViewHolder2(View itemView, byte[] marker, byte[] secondMarker) {
    super(itemView);
    View cardChild = itemView.findViewById(2131428012);
    MaterialCardView card = (MaterialCardView)cardChild;
    card.getClass();
    textView = card;
    View textChild = itemView.findViewById(2131428014);
    TextView text = (TextView)textChild;
    text.getClass();
    cardView = text;
  }

  public DataSummaryViewHolder2(View itemView, byte[] marker, byte[] secondMarker, byte[] thirdMarker) {
    super(itemView);
    // The item view itself must be the LinearLayout; no child lookup is done.
    LinearLayout layout = (LinearLayout)itemView;
    textView = layout;
    LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
    // Taken from the item view's context so that rows inflated later share that context.
    cardView = inflater;
  }

  public DataSummaryViewHolder2(View itemView, char[] marker, byte[] secondMarker) {
    super(itemView);
    // Unlike the previous form, the LinearLayout here is a child found by id and then
    // null-checked.
    View layoutChild = itemView.findViewById(2131427488);
    LinearLayout layout = (LinearLayout)layoutChild;
    layout.getClass();
    textView = layout;
    LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
    cardView = inflater;
  }
}
