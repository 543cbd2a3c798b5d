package unnamed;

/**
 * The encoded default of one message flag of a {@link FlagTable} group, selected by {@code kind}.
 * This copy of the app carries no encoded default for these flags, so it supplies none, and the
 * flag reads as the empty message of its type (see {@link ByteSearch#protoFlag}).
 */
public final class ConfigProvider5 implements Supplier3<Object> {
    public final int kind;

    public ConfigProvider5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
