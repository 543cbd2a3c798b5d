/*
 * Holds one sections list whose descriptor names FileEntryProto, with dynamicMethod answering the
 * usual codes.
 */
package unnamed;

public final class SectionListHolder extends ProtoMessage2 implements MessageOrBuilder {
    public ProtoList sections;
    public static final SectionListHolder DEFAULT_INSTANCE;

    private SectionListHolder() {
        // sections starts as the shared empty list, so new and default instances never hold null.
        this.sections = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        // Codes shift down by one: i of 3 yields the descriptor, 4 a new instance, 5 a builder, 6
        // the default, 7 the parser, and anything else null.
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(SectionListHolder.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new SectionListHolder();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", FileEntryProto.class});
    }

    static {
        DEFAULT_INSTANCE = new SectionListHolder();
        ProtoMessage2.registerDefaultInstance(SectionListHolder.class, DEFAULT_INSTANCE);
    }
}
