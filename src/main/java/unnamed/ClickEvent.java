package unnamed;

/** The logged click on a visual element: the element's id (bit 1 of bitField0_ marks it set). */
public final class ClickEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClickEvent DEFAULT_INSTANCE = new ClickEvent();

    static {
        ProtoMessage2.registerDefaultInstance(ClickEvent.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public long elementId_;

    private ClickEvent() {
    }

    /** A click event with no element id set. */
    public static ClickEvent create() {
        return new ClickEvent();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClickEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ClickEvent.class);
            default:
                return null;
        }
    }
}
