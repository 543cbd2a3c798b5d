package unnamed;

/** Thumbnail's builder DSL as its callers use it: setters that take the builder last, then build. */
public final class ThumbnailDsl {
    private ThumbnailDsl() {
    }

    public static void setFlags(int value, MessageBuilder builder) {
        builder.setFlags(value);
    }

    public static Thumbnail build(MessageBuilder builder) {
        return (Thumbnail) builder.build();
    }
}
