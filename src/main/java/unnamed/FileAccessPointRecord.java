package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class FileAccessPointRecord {
    public final int level;

    FileAccessPointRecord(int level) {
        this.level = level;
    }

    public static FileAccessPointRecordBuilder newBuilder() {
        return new FileAccessPointRecordBuilder();
    }
}
