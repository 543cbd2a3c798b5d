/*
 * Carries red, green and blue ints, answers dynamicMethod codes with a descriptor, new instance,
 * builder, default or parser, and registers one default instance at class load.
 */
package unnamed;

public final class Color2 extends ProtoMessage2 implements MessageOrBuilder {
    public int green;
    public int blue;
    public int red;
    public static final Color2 DEFAULT_INSTANCE;

    private Color2() {
    }

    /**
     * Builds an all-zero instance; dynamicMethod and the static block both call it with 0.
     */
    public Color2(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(Color2.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new Color2(0);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    static {
        // DEFAULT_INSTANCE is assigned before the register call, so the registry never receives
        // null.
        DEFAULT_INSTANCE = new Color2(0);
        ProtoMessage2.registerDefaultInstance(Color2.class, DEFAULT_INSTANCE);
    }
}
