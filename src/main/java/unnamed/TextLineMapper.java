package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps each item of a joined list to the text of its own line; the settings summary (kind 16) shows each label as it is. */
public final class TextLineMapper implements Function1 {
    private final int kind;

    public TextLineMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return String.valueOf(item);
    }
}
