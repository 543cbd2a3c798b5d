package unnamed;

/** Builds a {@link FileAccessPointEntry}; level is set directly. */
public final class FileAccessPointEntryBuilder {
    public int level;

    public FileAccessPointEntry build() {
        return new FileAccessPointEntry(level);
    }
}
