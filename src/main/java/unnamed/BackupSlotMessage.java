/*
 * Holds a slot record of an index and a size next to the count field. The schema attaches
 * FeatureFilter.FILTER_0 as a value check for one of its entries. Instances come from the public
 * int constructor with argument 0, which leaves every field at zero, and only the registered
 * DEFAULT_INSTANCE is shared across callers.
 */
package unnamed;

public final class BackupSlotMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupSlotMessage DEFAULT_INSTANCE;
    public int count;
    public int index;
    public int size;

    static {
        BackupSlotMessage message = new BackupSlotMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupSlotMessage.class, message);
    }

    private BackupSlotMessage() {
    }

    public BackupSlotMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // FILTER_0 is the third element, between the plain entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FeatureFilter.FILTER_0, ""});
            case 3:
                return new BackupSlotMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupSlotMessage.class);
            default:
                return null;
        }
    }
}
