package unnamed;

/** The "co64" box: chunk offsets in 64 bits, for files past 4 GiB. */
public final class ChunkOffset64Box extends ChunkOffsetBox {
    public ChunkOffset64Box() {
        super("co64", 8);
    }
}
