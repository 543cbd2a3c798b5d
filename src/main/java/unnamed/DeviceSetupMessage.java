/*
 * Describes a device setup: a nested AccountInfoMessage and an extras list. The constructor sets
 * extras to the shared EMPTY_LIST, so the list is never null on a new instance. nestedInfo starts
 * null. The schema names RestoreItemMessage as a nested type, alongside the plain entries.
 */
package unnamed;

public final class DeviceSetupMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceSetupMessage DEFAULT_INSTANCE;
    public int count;

    public AccountInfoMessage nestedInfo;

    public ProtoList extras;

    static {
        DeviceSetupMessage message = new DeviceSetupMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(DeviceSetupMessage.class, message);
    }

    private DeviceSetupMessage() {
        // Shares the single EMPTY_LIST object with every other message that starts out empty.
        this.extras = EmptyProtoList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // RestoreItemMessage.class is the fourth element, after the three plain entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RestoreItemMessage.class});
            case 3:
                return new DeviceSetupMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DeviceSetupMessage.class);
            default:
                return null;
        }
    }
}
