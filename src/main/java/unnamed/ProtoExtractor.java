package unnamed;

/**
 * Kinds 0 and 1 build an AlbumStat; other kinds return a AppDetails's proto.
 */
public final class ProtoExtractor implements ObjectFunction {
    private final int kind;

    public ProtoExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            return kind != 1 ? ((AppDetails) obj).proto
                    : (AlbumStat) ((ProtoBuilder) obj).build();
        }
        return (AlbumStat) ((ProtoBuilder) obj).build();
    }
}
