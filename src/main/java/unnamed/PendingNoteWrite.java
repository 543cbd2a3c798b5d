package unnamed;

/**
 * A note waiting to be written, with the key that orders it (SortComparator2 kinds 6 and 7 break
 * ties by sortKey, newest first, then by the note's id).
 */
public final class PendingNoteWrite {
    public final NoteRef note;
    public final Long sortKey;

    public PendingNoteWrite(NoteRef note, Long sortKey) {
        this.note = note;
        this.sortKey = sortKey;
    }

    /** The note being written; only its id is read. */
    public static final class NoteRef {
        public final String id;

        public NoteRef(String id) {
            this.id = id;
        }
    }
}
