package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class WriteAccessPointEntry {
    public final int level;

    WriteAccessPointEntry(int level) {
        this.level = level;
    }

    public static WriteAccessPointEntryBuilder newBuilder() {
        return new WriteAccessPointEntryBuilder();
    }
}
