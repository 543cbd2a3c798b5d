package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Distinct elements with how often each was added, in the order each was first added. */
public final class CountingList {
    private final LinkedHashMap<Object, Integer> counts;

    CountingList(LinkedHashMap<Object, Integer> counts) {
        this.counts = counts;
    }

    /** One entry per distinct element. */
    public final List<CountedEntry> j() {
        List<CountedEntry> entries = new ArrayList<>(counts.size());
        for (Map.Entry<Object, Integer> entry : counts.entrySet()) {
            entries.add(new CountedEntry(entry.getKey(), entry.getValue()));
        }
        return entries;
    }
}
