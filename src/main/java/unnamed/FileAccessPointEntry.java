package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class FileAccessPointEntry {
    public final int level;

    FileAccessPointEntry(int level) {
        this.level = level;
    }

    public static FileAccessPointEntryBuilder newBuilder() {
        return new FileAccessPointEntryBuilder();
    }
}
