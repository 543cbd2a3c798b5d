package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Small helpers that the shrinker merged into one class (guava's Iterators.addAll and
 * Suppliers.memoize, tiktok's account-state number check). In no file; written from the callers.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Adds every remaining element of the iterator; true when the collection changed. */
    public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= collection.add(iterator.next());
        }
        return changed;
    }

    /** A provider that asks the given one once, on first use, and keeps the value. */
    public static <T> Provider<T> memoize(AppScope<T> provider) {
        return CachingProviders.memoize(provider);
    }

    // guess: the stored account state's number as the enum knows it (1 enabled, 2 disabled, 3
    // removed), 0 for a number it does not know, which the caller reads as unset
    public static int resolveState(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return state;
            default:
                return 0;
        }
    }
}
