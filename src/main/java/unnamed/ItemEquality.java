package unnamed;

import java.util.Objects;

/** The equality test that the copied-items list uses for both its item and content checks. */
public final class ItemEquality {

    private ItemEquality() {
    }

    /** Two items are the same when they are equal (both null included). */
    public static boolean access$000(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
