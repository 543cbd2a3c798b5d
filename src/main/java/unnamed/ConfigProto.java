package unnamed;

/**
 * A package's flag configuration as the flag service serves it: ConfigSnapshot stores one and
 * FlagFallbackCache (BranchFunction kind 4) commits it again. guess: no file reads a field of it, so
 * none is declared; it round-trips as a message of its own.
 */
public final class ConfigProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();

    static {
        ProtoMessage2.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    private ConfigProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConfigProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ConfigProto.class);
            default:
                return null;
        }
    }
}
