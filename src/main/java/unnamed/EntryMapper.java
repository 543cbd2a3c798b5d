package unnamed;

import java.util.function.Function;

/**
 * A mapping whose rule depends on kind. Kind 4 (the iPhone wallpaper helper's providerInfo files)
 * takes an indexed entry's copied file.
 */
// guess: kind 4 gives the PathEntry's file, which the caller reads as a File; no other kind is used
public final class EntryMapper implements Function<Object, Object> {
    private final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return ((PathEntry) value).file;
            default:
                throw new IllegalStateException("EntryMapper kind " + kind);
        }
    }
}
