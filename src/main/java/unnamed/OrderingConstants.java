package unnamed;

import java.util.Comparator;

/** Shared orderings (SortComparator2 kind 8 reads the default one). */
public final class OrderingConstants {
    // guess: the default order is the natural order of comparable values.
    public static final Comparator DEFAULT_ORDER = Comparator.naturalOrder();

    private OrderingConstants() {
    }
}
