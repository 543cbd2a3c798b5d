/*
 * Defines a message with int fields b, c, level and presenceBits and boolean fields d and enabled,
 * all 0 or false on a new instance. dynamicMethod serves the registered DEFAULT_INSTANCE, new
 * instances, builders and a parser, and it returns message info with a null array.
 */
package unnamed;

public final class Settings2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();

    private Settings2() {
        EmptyProtoList emptyList = EmptyProtoList.EMPTY;
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new Settings2();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(Settings2.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }

    static {
        ProtoMessage2.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public boolean d;

    /**
     * Ignores its argument. The default instance and code 4 use the private constructor instead.
     */
    public Settings2(int unused) {
    }

    // Fields that the callers read and write under these names.
    public int level;
    public int presenceBits;
    public boolean enabled;
}
