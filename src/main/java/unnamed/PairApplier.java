package unnamed;
import kotlin.jvm.functions.Function2;

public final class PairApplier implements Function2 {
    private final int switching_field;

    public PairApplier(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.thh
    public final Object invoke(Object obj, Object obj2) {
        // Both branches call PathEntry.toTransferItem, so the constructor argument never changes the
        // result.
        return this.switching_field != 0 ? PathEntry.toTransferItem(obj, obj2) : PathEntry.toTransferItem(obj, obj2);
    }
}
