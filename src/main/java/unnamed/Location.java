/*
 * Message type of place strings (name, address, city, region, country and four more name fields),
 * a precision and flags. Its default instance is registered when the class loads. dynamicMethod
 * supplies message info from a seven-entry table, new instances, builders, the default instance or
 * a parser.
 */
package unnamed;

public final class Location extends ProtoMessage2 implements MessageOrBuilder {
    public static final Location DEFAULT_INSTANCE = new Location();

    private Location() {
    }

    static {
        registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // i minus one selects the case, so i of 3 builds the info. Any i outside 3 to 7 yields
        // null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{
                    "", "", "", "", "", "", ""
                };
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Location();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Location.class);
        }
        return result;
    }

    /**
     * String fields start as empty strings rather than null in new instances.
     */
    public String name = "";
    public String address = "";
    public String city = "";
    public String region = "";
    public String country = "";
    public int precision;
    public int flags;

    // Fields that the callers read and write under these names.
    public String nameTwo = "";
    public String nameThree = "";
    public String nameFour = "";
    public String nameFive = "";
}
