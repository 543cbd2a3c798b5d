/*
 * Defines a message with a private int limit, an int attempts, an int dataClass and two ProtoList
 * fields, option and progressReports, which both start as the shared EmptyProtoList.EMPTY.
 * dynamicMethod serves the registered DEFAULT_INSTANCE, new instances, builders and a parser. Its
 * four-entry message info array ends with the ProgressReport class.
 */
package unnamed;

public final class TransferConfig extends ProtoMessage2 implements MessageOrBuilder {
    public static final TransferConfig DEFAULT_INSTANCE = new TransferConfig();
    private int limit;
    public int attempts;
    public ProtoList option = EmptyProtoList.EMPTY;

    private TransferConfig() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object obj2 = null;
        if (i == 4) {
            return new TransferConfig();
        }
        if (i != 3) {
            if (i == 5) {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            if (i == 6) {
                return DEFAULT_INSTANCE;
            }
            if (i == 7) {
                obj2 = ProtoMessage2.newParser(TransferConfig.class);
            }
            return obj2;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProgressReport.class});
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransferConfig.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int dataClass;
    /**
     * Starts as the same static empty list as option, so the two fields refer to one object until
     * a caller assigns a new list.
     */
    public ProtoList progressReports = EmptyProtoList.EMPTY;
}
