/*
 * Comparator whose rule depends on kind. Kinds 0 to 3 delegate to D2dFlowResult.compareNullable,
 * and kinds 4 and 5 compare package names or file paths through EnumUtil.compareText. Kind 6
 * orders PathEntry items by timestamp, and any other kind compares Integers in ascending order.
 * Elements must be of the type their kind casts to.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    private final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return D2dFlowResult.compareNullable(obj, obj2);
            case 1:
                return D2dFlowResult.compareNullable(obj, obj2);
            case 2:
                return D2dFlowResult.compareNullable(obj, obj2);
            case 3:
                return D2dFlowResult.compareNullable(obj, obj2);
            case 4:
                return EnumUtil.compareText(((RestoreStatusMessage) obj).packageName, ((RestoreStatusMessage) obj2).packageName);
            case 5:
                return EnumUtil.compareText(((File) obj).getPath(), ((File) obj2).getPath());
            case 6:
                // newest first
                return Long.compare(CachingStrategy.getTimestamp((PathEntry) obj2), CachingStrategy.getTimestamp((PathEntry) obj));
            default:
                // For 3 and 7 the result is negative, so 3 sorts first.
                return Integer.compare(((Integer) obj).intValue(), ((Integer) obj2).intValue());
        }
    }
}
