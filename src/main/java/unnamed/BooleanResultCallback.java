package unnamed;

import kotlin.Unit;

/**
 * A head-start result listener over one flag (the other listeners are OptInEventHandler's cases
 * 15 and 16): kind 1, set when the screen navigates on because the device is already backed up,
 * writes the flag into the result's entry.
 */
// guess: written from its one caller (OptInEventHandler's NavigateToResult branch); the entry's state carries the flag
// (1 already backed up, 0 not) in the entry's second oneof case
public final class BooleanResultCallback implements ItemCallback {
    private final boolean value;
    private final int kind;

    public BooleanResultCallback(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown result listener kind " + kind);
        }
        HeadStartResultBuilder resultBuilder = (HeadStartResultBuilder) item;
        GeneratedMessageLite.Builder entryBuilder = StatusEntry.DEFAULT_INSTANCE.createBuilder();
        entryBuilder.copyOnWrite();
        StatusEntry entry = (StatusEntry) entryBuilder.instance;
        entry.state = value ? 1 : 0;
        entry.entryCase = 2;
        resultBuilder.setEntry(MediaFileUtils.buildEntry(entryBuilder));
        return Unit.INSTANCE;
    }
}
