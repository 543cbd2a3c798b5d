package unnamed;

/** Builds a {@link FileAccessPointRecord}; level is set directly. */
public final class FileAccessPointRecordBuilder {
    public int level;

    public FileAccessPointRecord build() {
        return new FileAccessPointRecord(level);
    }
}
