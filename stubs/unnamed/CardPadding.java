// Stand-in for material's card content padding (the app's renamed copy): the padding inside a
// card, applied to the card view.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class CardPadding {
  private final View card;
  public final Rect insets = new Rect();

  public CardPadding(View card) {
    this.card = card;
    insets.set(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom());
  }

  public void setPadding(int left, int top, int right, int bottom) {
    insets.set(left, top, right, bottom);
    card.setPadding(left, top, right, bottom);
  }
}
