package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Tells the Settings suggestion provider about one suggestion card: isReady is true when the card's
 * task is complete (the card is not shown); run is a suspend call that gives the card's state.
 */
public interface SuggestionCardStateGetter {
    boolean isReady();

    Object run(Continuation continuation);
}
