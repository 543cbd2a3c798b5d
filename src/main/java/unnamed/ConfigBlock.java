/*
 * Carries ten int fields for size, flags, margins, padding and edges, plus three lists: lines,
 * footer and header. Its dynamicMethod dispatches codes to a descriptor, a new instance, a
 * builder, the default or a parser. Every list starts as the shared empty list, and the static
 * block registers one default instance.
 */
package unnamed;

public final class ConfigBlock extends ProtoMessage2 implements MessageOrBuilder {
    public int width;
    public int flags;
    public ProtoList lines;
    public int left;
    public int height;
    public int margin;
    public int top;
    public int right;
    public int padding;
    public ShortNameProtobufList footer;
    public int depth;
    public int bottom;
    public static final ConfigBlock DEFAULT_INSTANCE;

    private ConfigBlock() {
        // Both lists start as the shared EmptyProtoList.EMPTY rather than null; as the footer
        // assignment shows, that value is assignable to both ProtoList and ShortNameProtobufList.
        this.lines = EmptyProtoList.EMPTY;
        this.footer = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(ConfigBlock.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new ConfigBlock();
        }
        // There are fourteen entries; the class references NestedMessageP and NestedMessageY sit
        // at indexes 9 and 11, so inserting an entry earlier moves them to later indexes.
        Object[] objArr = new Object[14];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        objArr[7] = "";
        objArr[8] = "";
        objArr[9] = NestedMessageP.class;
        objArr[10] = "";
        objArr[11] = NestedMessageY.class;
        objArr[12] = "";
        objArr[13] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new ConfigBlock();
        ProtoMessage2.registerDefaultInstance(ConfigBlock.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public ShortNameProtobufList header = EmptyProtoList.EMPTY;
}
