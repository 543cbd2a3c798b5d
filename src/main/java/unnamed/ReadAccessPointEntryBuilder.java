package unnamed;

/** Builds a {@link ReadAccessPointEntry}; level is set directly. */
public final class ReadAccessPointEntryBuilder {
    public int level;

    public ReadAccessPointEntry build() {
        return new ReadAccessPointEntry(level);
    }
}
