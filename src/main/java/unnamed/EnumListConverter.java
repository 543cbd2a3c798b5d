package unnamed;

/**
 * The converter that messages keep for their repeated enum fields of the given kind. The enums of
 * its kinds are not named in the messages that hold it, so it hands back each number as it is.
 */
public final class EnumListConverter implements ListAdapterConverter {
    private final int kind;

    public EnumListConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(int number) {
        return number;
    }
}
