package unnamed;

import java.util.LinkedHashMap;

/** Collects elements and counts the repeats; {@link #a} gives the {@link CountingList}. */
public final class CountingListBuilder {
    private final LinkedHashMap<Object, Integer> counts;

    public CountingListBuilder(int expectedSize) {
        counts = new LinkedHashMap<>(Math.max(expectedSize, 0));
    }

    /** Adds every element, null excluded (it throws). */
    public final CountingListBuilder b(Iterable<?> elements) {
        for (Object element : elements) {
            element.getClass();
            counts.merge(element, 1, Integer::sum);
        }
        return this;
    }

    public final CountingList a() {
        return new CountingList(new LinkedHashMap<>(counts));
    }
}
