package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

/**
 * A card's view model (DispatchingSupplier2 cases 12, 13 and 15): the context its progress logger
 * is made from, the card's state flow that the UI state is shared from in the view model's scope,
 * and whether the card is shown (cleared when its CardState hides it).
 */
public class CardHolder extends ViewModelBase {
    public final Context context;
    private final State state;
    public boolean visible = true;

    public CardHolder(Context context, Flow flow) {
        this.context = context;
        this.state = new State(flow);
    }

    public final State getState() {
        return state;
    }

    /** The card's state source. */
    public static final class State {
        public final Flow flow;

        public State(Flow flow) {
            this.flow = flow;
        }
    }
}
