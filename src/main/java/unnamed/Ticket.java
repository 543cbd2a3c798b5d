/*
 * Defines a message with a private int revision and an int size. dynamicMethod serves the
 * DEFAULT_INSTANCE registered at class load, new instances, builders and a parser, and it
 * describes the type with a two-entry message info array.
 */
package unnamed;

public final class Ticket extends ProtoMessage2 implements MessageOrBuilder {
    public static final Ticket DEFAULT_INSTANCE = new Ticket(0);
    private int revision;
    public int size;

    private Ticket() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Ticket(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Ticket.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    /**
     * The argument is ignored, so both ints start at 0.
     */
    public Ticket(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Ticket.class, DEFAULT_INSTANCE);
    }
}
