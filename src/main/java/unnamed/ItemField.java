package unnamed;

/**
 * One labelled field of an EntityItem: its spec (may be null, read as the default), its name and
 * its value, which EntityListAction copies into a FieldMessage. No file shows it being built.
 */
public final class ItemField {
    public final FieldSpec spec;
    public final String name;
    public final long value;

    public ItemField(FieldSpec spec, String name, long value) {
        this.spec = spec;
        this.name = name;
        this.value = value;
    }
}
