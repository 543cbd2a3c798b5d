/*
 * Message with a name, a description_ string, a condition flag and a repeated entries_ list; its
 * info refers to OneofContainerMessage, and SessionMessage refers to this type.
 */
package unnamed;

public final class ResourceBundleMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ResourceBundleMessage DEFAULT_INSTANCE = new ResourceBundleMessage();

    static {
        ProtoMessage2.registerDefaultInstance(ResourceBundleMessage.class, DEFAULT_INSTANCE);
    }

    private ResourceBundleMessage() {
        this.name = "";
        this.description_ = "";
        // entries_ starts as the shared EMPTY_LIST; the strings start empty and condition false,
        // the state the registered default also has.
        this.entries_ = EmptyProtoList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                // Built only when i2 is 2; every other request code leaves the array null, which
                // the second switch never reads in those cases.
                objArr = new Object[]{"", "", "", OneofContainerMessage.class};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResourceBundleMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ResourceBundleMessage.class);
            default:
                return null;
        }
    }

    public String description_;
    public ProtoList entries_;
    public String name;

    // Fields that the callers read and write under these names.
    public boolean condition;
}
