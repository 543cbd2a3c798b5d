/*
 * Protocol-buffer message holding a single repeated items list, with a default instance registered
 * once at class load. dispatch answers the runtime's numbered requests with the message info, a
 * new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class RepeatedSettingsMessage
        extends ProtoMessage2
        implements MessageOrBuilder {
    public static final RepeatedSettingsMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which is why writers must first go through
     * ensureItemsMutable.
     */
    public ProtoList items = ProtoArrayList.EMPTY;

    private RepeatedSettingsMessage() {
    }

    static {
        DEFAULT_INSTANCE = new RepeatedSettingsMessage();
        ProtoMessage2.registerDefaultInstance(RepeatedSettingsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Swaps a frozen list for a mutable copy before any write; a list that is already mutable is
     * kept as it is.
     */
    public final void ensureItemsMutable() {
        ProtoList list = this.items;
        if (!list.isMutable()) {
            this.items = ProtoMessage2.mutableCopyOf(list);
        }
    }

    @Override
    protected final Object dispatch(int n, Object object) {
        Object[] objectArray;
        Object object2;
        int n2 = n;
        int n3 = 1;
        // Cases are keyed on n minus 1, so request 3 returns the message info, 4 a new instance, 5
        // a builder, 6 the default instance and 7 a parser; any other request returns null.
        switch (n2 - n3) {
            default: {
                object2 = null;
                break;
            }
            case 6: {
                object2 = ProtoMessage2.newParser(RepeatedSettingsMessage.class);
                break;
            }
            case 5: {
                object2 = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                object = new MessageBuilder<RepeatedSettingsMessage>(DEFAULT_INSTANCE);
                object2 = object;
                break;
            }
            case 3: {
                object2 = new RepeatedSettingsMessage();
                break;
            }
            case 2: {
                objectArray = new Object[]{""};
                object2 = new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
                break;
            }
        }
        return object2;
    }
}
