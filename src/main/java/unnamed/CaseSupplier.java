package unnamed;

/**
 * The encoded default of one message flag of a {@link FlagTable} group (a second series of kinds), selected by {@code kind}.
 * This copy of the app carries no encoded default for these flags, so it supplies none, and the
 * flag reads as the empty message of its type (see {@link ByteSearch#protoFlag}).
 */
public final class CaseSupplier implements Supplier3<Object> {
    public final int kind;

    public CaseSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
