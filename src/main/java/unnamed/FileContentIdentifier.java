/*
 * Protocol-buffer message that holds an identifier type and value. One shared default instance is
 * registered in the static block, and builders start from it.
 */
package unnamed;

public final class FileContentIdentifier extends ProtoMessage2 implements MessageOrBuilder {
    public static final FileContentIdentifier defaultInstance = new FileContentIdentifier();
    /**
     * Stays 0 unless set; the Stream2 branch of FileContentIdentifierGenerator sets it to 3.
     */
    public int identifierType = 0;
    public Object identifierValue;

    private FileContentIdentifier() {
    }

    /**
     * Switches on i - 1. So i = 3 returns schema info over the default instance, 4 a new empty
     * message, 5 a builder, 6 the default instance and 7 a parser; any other i returns null.
     */
    @Override
    protected final Object dispatchMethod(int i, Object o) {
        switch (i - 1) {
            case 2:
                Object[] objs = new Object[]{"", ""};
                return new RawMessageInfo(defaultInstance, "", objs);
            case 3:
                return new FileContentIdentifier();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.createParser(FileContentIdentifier.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(FileContentIdentifier.class, defaultInstance);
    }
}
