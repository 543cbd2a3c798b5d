/*
 * Message type with a flags int and one CaptionSegment reference. Both the shared default instance
 * and the n=4 case build instances through the int constructor.
 */
package unnamed;

public final class CaptionTrack extends qej implements MessageLiteOrBuilder {
    public int flags;
    public static final CaptionTrack DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CaptionTrack(0);
        qej.O(CaptionTrack.class, DEFAULT_INSTANCE);
    }

    private CaptionTrack() {
    }

    /**
     * Starts null on every instance, including the shared default.
     */
    public CaptionSegment segments;

    @Override
    protected final Object a(final int n, final Object o) {
        // An n of 2 or less makes n-1 fall below 2, so it lands in the default branch and yields
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return CaptionTrack.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(CaptionTrack.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CaptionTrack(0);
            }
            case 2: {
                // Two entries, one per non-static field.
                return new RawMessageInfo(CaptionTrack.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 6: {
                return qej.K(CaptionTrack.class);
            }
        }
    }

    // The argument is ignored; builds an empty message.
    public CaptionTrack(int i) {
    }
}
