/*
 * Message type with five int fields for depth, channels, width, height and bitrate; dynamicMethod
 * returns message info, new instances, builders, the default or a parser by code, and the static
 * block registers the default instance.
 */
package unnamed;

public final class LinkQuality extends GeneratedMessageLite implements MessageLite {
    public static final LinkQuality DEFAULT_INSTANCE;
    public int depth_;
    public int channels_;
    public int width_;
    public int height_;
    public int bitrate_;

    private LinkQuality() {
    }

    /**
     * Ignores the argument, so all five ints are 0.
     */
    public LinkQuality(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // LinkQualityEnums.VERIFIER sits in the objects array among the string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", LinkQualityEnums.VERIFIER, "", "", ""});
            case 3:
                return new LinkQuality();
            case 4:
                return new MessageBuilder<LinkQuality>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkQuality.class, DEFAULT_INSTANCE = new LinkQuality());
    }
}
