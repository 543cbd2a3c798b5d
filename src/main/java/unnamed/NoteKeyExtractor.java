package unnamed;

import java.util.Comparator;

/**
 * The first key by which pending note writes are sorted (kind 13): newest first, by their sort key
 * (a note without one goes last).
 */
public final class NoteKeyExtractor implements Comparator<Object> {
    private final int kind;

    public NoteKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Long firstKey = ((PendingNoteWrite) first).sortKey;
        Long secondKey = ((PendingNoteWrite) second).sortKey;
        if (firstKey == null || secondKey == null) {
            return firstKey == secondKey ? 0 : firstKey == null ? 1 : -1;
        }
        return secondKey.compareTo(firstKey);
    }
}
