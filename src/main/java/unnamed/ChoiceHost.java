package unnamed;

/**
 * The host that a TracedClickListener over a row of choice views (any kind but 0) reports to: once
 * the views are disabled, PendingAction hands it the clicked choice.
 */
public interface ChoiceHost {
    // guess: the first commit names the type only; PendingAction's call is written from the listener's fields
    void onChoiceSelected(Object choice);
}
