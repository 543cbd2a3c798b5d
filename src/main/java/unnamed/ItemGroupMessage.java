/*
 * Message with an id string and two repeated lists, items and extras_; the static block builds the
 * default through a local before publishing it to DEFAULT_INSTANCE and the ProtoMessage2 registry.
 */
package unnamed;

public final class ItemGroupMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemGroupMessage DEFAULT_INSTANCE;

    static {
        ItemGroupMessage itemGroupMessage = new ItemGroupMessage();
        DEFAULT_INSTANCE = itemGroupMessage;
        ProtoMessage2.registerDefaultInstance(ItemGroupMessage.class, itemGroupMessage);
    }

    private ItemGroupMessage() {
        this.id = "";
        // Both lists start as the same shared EMPTY_LIST object, as does every other fresh
        // message's, until a field is replaced.
        this.items = EmptyProtoList.EMPTY_LIST;
        this.extras_ = EmptyProtoList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;
        int i2 = i - 1;
        switch (i2) {
            case 2:
                objArr = new Object[]{"", "", ""};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ItemGroupMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                // Hands out the one shared default; writing its public fields would change what
                // every later caller of this code sees.
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(ItemGroupMessage.class);
            default:
                return null;
        }
    }

    public String id;
    public ProtoList items;
    public ProtoList extras_;
}
