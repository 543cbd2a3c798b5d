package unnamed;

import java.util.Comparator;

// guess: orders the app summary's not-copied app rows (AppSummaryLoader, kind 7) by app name, ignoring case;
// no other kind is made.
public final class ItemComparator implements Comparator {
    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        String name1 = ((NotAutoCopiedAppItem) o1).app.displayName;
        String name2 = ((NotAutoCopiedAppItem) o2).app.displayName;
        return String.CASE_INSENSITIVE_ORDER.compare(name1, name2);
    }
}
