package unnamed;

import java.util.Comparator;

/**
 * Orders the apps of a restore status list (RestoreStatusMessage) for display: kind 2 the chosen apps, kind 3
 * the unavailable ones, both by title, ignoring case.
 */
public final class SizeComparator implements Comparator {
    private final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // guess: both lists are sorted by title (displayName).
        return ((RestoreStatusMessage) left).displayName.compareToIgnoreCase(((RestoreStatusMessage) right).displayName);
    }
}
