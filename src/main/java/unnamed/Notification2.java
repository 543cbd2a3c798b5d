/*
 * Notification2 is a message of two ints, a boolean and a string, with a separate set of fields
 * named for callers. The static block builds and registers its default instance, which
 * dynamicMethod returns or starts builders from.
 */
package unnamed;

public final class Notification2 extends ProtoMessage2 implements MessageOrBuilder {
    private Notification2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // ErrorCodePredicate.PREDICATE_18 is the only object among the strings, and it
                // sits at index 3.
                Object[] objects = {"", "", "", ErrorCodePredicate.PREDICATE_18, ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Notification2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Notification2.class);
    }

    public int b;
    public int d;
    public boolean e;
    /**
     * c starts as an empty string, not null, in every instance, the default one included.
     */
    public String c = "";
    public static final Notification2 DEFAULT_INSTANCE;

    static {
        Notification2 notification2 = new Notification2();
        DEFAULT_INSTANCE = notification2;
        ProtoMessage2.registerDefaultInstance(Notification2.class, notification2);
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    /**
     * flavorName is a separate field from c and starts empty on its own. Writing one does not
     * change the other.
     */
    public String flavorName = "";
    public int state;
    public boolean selected;
}
