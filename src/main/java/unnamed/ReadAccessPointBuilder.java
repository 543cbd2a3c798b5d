package unnamed;

/** Builds a {@link ReadAccessPoint}; level is set directly. */
public final class ReadAccessPointBuilder {
    public int level;

    public ReadAccessPoint build() {
        return new ReadAccessPoint(level);
    }
}
