package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A list item's callback: the check box adapter invokes it with the clicked item's index
 * (ClickableCheckBoxRecyclerItemAdapter), the restore choice items hand it the chosen item (handle).
 */
public interface ItemCallback extends Function1<Object, Object> {
    /** Hands item to the callback; the same as invoke. */
    default void handle(Object item) {
        invoke(item);
    }
}
