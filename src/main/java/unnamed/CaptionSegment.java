package unnamed;

/** A caption segment of a media asset (its range within the asset). */
public final class CaptionSegment extends ProtoMessage2 implements MessageOrBuilder {
    public static final CaptionSegment DEFAULT_INSTANCE = new CaptionSegment();

    static {
        ProtoMessage2.registerDefaultInstance(CaptionSegment.class, DEFAULT_INSTANCE);
    }

    private CaptionSegment() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CaptionSegment();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(CaptionSegment.class);
            default:
                return null;
        }
    }
}
