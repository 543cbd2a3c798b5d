/*
 * Protobuf-lite settings message with three int levels, firstLevel, secondLevel and thirdLevel,
 * all zero until set.
 */
package unnamed;

public final class ThreeIntSettings extends GeneratedMessageLite implements MessageLite {
    /**
     * The int constructor ignores its argument; both constructors leave the three levels at zero.
     */
    public static final ThreeIntSettings DEFAULT_INSTANCE = new ThreeIntSettings(0);
    public int firstLevel;
    public int secondLevel;
    public int thirdLevel;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThreeIntSettings.class, DEFAULT_INSTANCE);
    }

    private ThreeIntSettings() {}

    /**
     * For example, method 5 gives index 4, which returns a MessageBuilder over DEFAULT_INSTANCE,
     * so every builder starts from all-zero levels.
     */
    @Override
    protected final Object dispatch(int method, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.newParser(ThreeIntSettings.class);
                    }
                    return ThreeIntSettings.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(ThreeIntSettings.DEFAULT_INSTANCE);
            }
            return new ThreeIntSettings(0);
        }
        Object[] objects = {"", "", ""};
        ThreeIntSettings defaultInstance = ThreeIntSettings.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }

    public ThreeIntSettings(int i) {}
}
