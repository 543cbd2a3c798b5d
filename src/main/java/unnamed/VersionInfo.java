/*
 * Message type with int major and minor, a boolean verified and a public long value; dynamicMethod
 * returns message info, new instances, builders, the default or a parser by code, and the static
 * block registers the default.
 */
package unnamed;

public final class VersionInfo extends GeneratedMessageLite implements MessageLite {
    public static final VersionInfo DEFAULT_INSTANCE;
    public int major_;
    public int minor_;
    public boolean verified_;

    private VersionInfo() {
    }

    /**
     * The argument is ignored; the ints are 0 and verified is false.
     */
    public VersionInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new VersionInfo();
            case 4:
                return new MessageBuilder<VersionInfo>(DEFAULT_INSTANCE);
            case 5:
                // Returns the one registered object each time, so changes to its public fields are
                // seen by every caller.
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE = new VersionInfo());
    }

    // Fields that the callers read and write under these names.
    public long value;
}
