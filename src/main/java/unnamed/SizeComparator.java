package unnamed;

import java.util.Comparator;

/**
 * Orders the apps of a restore status list (AppInfo) for display: kind 2 the chosen apps, kind 3
 * the unavailable ones, both by title, ignoring case.
 */
public final class SizeComparator implements Comparator {
    private final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // guess: both lists are sorted by title (f).
        return ((AppInfo) left).f.compareToIgnoreCase(((AppInfo) right).f);
    }
}
