package unnamed;

import android.view.View;

// guess: a card's view and the CardHolder that decides whether it is shown (DispatchingSupplier2
// kinds 14 and 15, which no file creates, check the view and hide the card). The class is in no file.
public class CardState {
    public final View view;
    /** The card's holder; null when the card has none. */
    public final CardHolder holder;

    public CardState(View view, CardHolder holder) {
        this.view = view;
        this.holder = holder;
    }
}
