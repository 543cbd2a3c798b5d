/*
 * Message type with a text identifier, another identifier and flag fields. Its default instance is
 * registered when the class loads and is reachable under two static names. dynamicMethod supplies
 * message info, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class Caption extends ProtoMessage2 implements MessageOrBuilder {
    public static final Caption DEFAULT_INSTANCE = new Caption();

    private Caption() {
    }

    static {
        registerDefaultInstance(Caption.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // i minus one picks the case, so i of 3 gives info built from a two-entry table. Values
        // with no case return null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Caption();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Caption.class);
        }
        return result;
    }

    /**
     * Starts at FileIdentifier.EMPTY rather than null, unlike identifier below, which stays null
     * until set.
     */
    public FileIdentifier text = FileIdentifier.EMPTY;
    public int flags;

    /**
     * The same object as DEFAULT_INSTANCE, not a second instance.
     */
    public static final Caption defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int bitField;
    public FileIdentifier identifier;
}
