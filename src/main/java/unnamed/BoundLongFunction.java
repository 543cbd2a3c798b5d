package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function bound to a receiver and a long, its job chosen by kind.
 * 2: the import nearby handler's entry for a transfer that is not tracked yet (the key is its
 * transfer id): nothing received so far, on the current medium, flagged large by the file's size.
 */
public final class BoundLongFunction implements Function1 {
    private final Object receiver;
    private final long value;
    private final int kind;

    public BoundLongFunction(Object receiver, long value, int kind) {
        this.receiver = receiver;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        switch (kind) {
            case 2: {
                ((Long) key).getClass();
                ImportNearbyHandler handler = (ImportNearbyHandler) receiver;
                return new InProgressPayload(handler.currentTransferId, 0L, handler.settings.isLargeFile(value));
            }
            default:
                throw new IllegalStateException("BoundLongFunction kind " + kind + " has no body");
        }
    }
}
