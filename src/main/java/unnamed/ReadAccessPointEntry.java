package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class ReadAccessPointEntry {
    public final int level;

    ReadAccessPointEntry(int level) {
        this.level = level;
    }

    public static ReadAccessPointEntryBuilder newBuilder() {
        return new ReadAccessPointEntryBuilder();
    }
}
