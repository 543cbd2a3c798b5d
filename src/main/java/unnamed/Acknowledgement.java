/*
 * Defines a message with no fields of its own. Loading the class builds one DEFAULT_INSTANCE and
 * registers it with ProtoMessage2. dynamicMethod then answers the runtime's numbered requests with
 * fresh instances, builders, the shared default, a parser, or message info that has no object
 * array.
 */
package unnamed;

public final class Acknowledgement extends ProtoMessage2 implements MessageOrBuilder {
    public static final Acknowledgement DEFAULT_INSTANCE = new Acknowledgement(0);

    private Acknowledgement() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Acknowledgement(0);
        }
        // Every code other than 3 comes here. Code 7 builds a parser, and any other unmatched
        // code, such as 0 or 8, returns null.
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Acknowledgement.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }

    public Acknowledgement(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Acknowledgement.class, DEFAULT_INSTANCE);
    }
}
