/*
 * Maps an object to an int from the shared counts map, with kind choosing the key: a
 * RestoreSessionProto's source message for nonzero kind, or a TransferSummaryItem's item for kind
 * 0.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.Map;
import java.util.function.ToIntFunction;

public final class ItemCountFunction implements ToIntFunction {
    private final int kind;
    public final Map counts;

    public ItemCountFunction(Map counts, int kind) {
        this.kind = kind;
        this.counts = counts;
    }

    @Override
    public final int applyAsInt(Object obj) {
        if (this.kind != 0) {
            return Map$_EL.getOrDefault(this.counts, (((RestoreSessionProto) obj).source_ != null ? ((RestoreSessionProto) obj).source_ : BackupProgressProto.DEFAULT_INSTANCE).message_, 0).intValue();
        }
        // Unlike the other branch there is no default here, so a missing key throws
        // NullPointerException on unboxing.
        return ((Integer) this.counts.get(((TransferSummaryItem) obj).item)).intValue();
    }
}
