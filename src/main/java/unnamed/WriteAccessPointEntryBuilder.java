package unnamed;

/** Builds a {@link WriteAccessPointEntry}; level is set directly. */
public final class WriteAccessPointEntryBuilder {
    public int level;

    public WriteAccessPointEntry build() {
        return new WriteAccessPointEntry(level);
    }
}
