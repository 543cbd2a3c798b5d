/*
 * Message type with a string label and int status, id and priority; with only a private
 * constructor, new instances come from dynamicMethod or the static block, which registers the
 * shared default at class load.
 */
package unnamed;

public final class DeviceEntry extends GeneratedMessageLite implements MessageLite {
    public static final DeviceEntry DEFAULT_INSTANCE;
    public String label_ = "";
    public int status_;
    public int id_;
    public int priority_;

    private DeviceEntry() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            // A code of 1 (case 0) returns the byte 1; none of the other message types in this
            // package have this case.
            case 0:
                return (byte) 1;
            case 2:
                // The four string entries go to RawMessageInfo along with DEFAULT_INSTANCE.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new DeviceEntry();
            case 4:
                return new MessageBuilder<DeviceEntry>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceEntry.class, DEFAULT_INSTANCE = new DeviceEntry());
    }
}
