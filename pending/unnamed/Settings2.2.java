/*
 * Settings2 is a message with two ints and a boolean. Loading the class creates and registers one
 * default instance, and dynamicMethod serves the field table, new instances, builders, that
 * instance and a parser by code.
 */
package unnamed;

public final class Settings2 extends ProtoMessage2 implements MessageOrBuilder {
    private Settings2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", ErrorCodePredicate.PREDICATE_16, ""};

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Settings2(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Settings2.class);
    }

    /**
     * It is assigned once in the static block and then shared. Each case 4 builder starts from it,
     * and case 5 returns this same object.
     */
    public static final Settings2 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public boolean d;

    static {
        Settings2 settings2 = new Settings2(0);
        DEFAULT_INSTANCE = settings2;
        ProtoMessage2.registerDefaultInstance(Settings2.class, settings2);
    }

    public Settings2(int unused) {
    }
}
