package unnamed;

/**
 * Parses a message flag's bytes. Both kinds that the flags name (6: app maps and launcher
 * defaults, 7: paths to cache) hold lists of strings (field 1), read as an {@link AppContext}.
 */
public final class ProtoFlagParser implements ValueParser {
    private final int kind;

    public ProtoFlagParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(byte[] bytes) {
        switch (kind) {
            case 6:
            case 7:
                return GeneratedMessageLite.parseFrom(AppContext.INSTANCE, bytes);
            default:
                throw new IllegalArgumentException("Unknown flag message kind " + kind);
        }
    }
}
