package unnamed;

import java.util.Comparator;

/**
 * Orders the export screen's lists. Kind 15 sorts app-data options by label; kind 16 sorts data
 * class items in their DataClassType order.
 */
public final class ComparatorFactory implements Comparator {
    private final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 15:
                return ((DataClassOption) obj).label.compareTo(((DataClassOption) obj2).label);
            case 16:
                return ((DataClassItem) obj).dataClass.compareTo(((DataClassItem) obj2).dataClass);
            default:
                throw new IllegalArgumentException("Unknown comparator kind " + kind);
        }
    }
}
