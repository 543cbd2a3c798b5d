/*
 * Defines a message with an ImportItemList status and an int count, which are null and 0 on a new
 * instance. dynamicMethod hands the runtime the registered DEFAULT_INSTANCE, new copies, builders,
 * a parser, or a two-entry message info.
 */
package unnamed;

public final class Batch extends ProtoMessage2 implements MessageOrBuilder {
    public static final Batch DEFAULT_INSTANCE = new Batch(0);
    public ImportItemList status;
    public int count;

    private Batch() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Batch(0);
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Batch.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    /**
     * The int argument is ignored. This is the constructor that the default instance and code 4
     * both use.
     */
    public Batch(int i) {
    }

    static {
        ProtoMessage2.registerDefaultInstance(Batch.class, DEFAULT_INSTANCE);
    }
}
