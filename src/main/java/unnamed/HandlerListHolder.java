/*
 * Holds a single handlers list whose descriptor entries name TransferMediumStats; dynamicMethod
 * answers codes with a descriptor, new instance, builder, default or parser.
 */
package unnamed;

public final class HandlerListHolder extends ProtoMessage2 implements MessageOrBuilder {
    public ProtoList handlers;
    public static final HandlerListHolder DEFAULT_INSTANCE;

    private HandlerListHolder() {
        // handlers starts as the shared empty list, so a new instance never exposes null.
        this.handlers = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(HandlerListHolder.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new HandlerListHolder();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", TransferMediumStats.class});
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration; swapping the two lines would register
        // null.
        DEFAULT_INSTANCE = new HandlerListHolder();
        ProtoMessage2.registerDefaultInstance(HandlerListHolder.class, DEFAULT_INSTANCE);
    }
}
