package unnamed;

import java.util.Comparator;

/**
 * A comparator whose rule depends on kind. Kind 7 (the iPhone wallpaper helper's largest poster
 * number) orders Integers by value.
 */
// guess: kind 7 is natural Integer order, the only kind any file uses
public final class ValueComparator implements Comparator<Object> {
    private final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 7:
                return Integer.compare((Integer) o1, (Integer) o2);
            default:
                throw new IllegalStateException("ValueComparator kind " + kind);
        }
    }
}
