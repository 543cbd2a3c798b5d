/*
 * Defines a message type with name and description text, two millisecond timestamps, a count, a
 * CaptionSegment cover and a repeated tags list, and answers generic requests through one
 * dispatcher, a(int, Object), keyed on an operation number.
 */
package unnamed;

public final class AlbumEntry extends qej implements MessageLiteOrBuilder {
    public static final AlbumEntry DEFAULT_INSTANCE = new AlbumEntry();

    public String name = "", description = "";
    public long createTimeMillis, updateTimeMillis;
    public int count;
    public CaptionSegment cover;
    public ProtoRepeatedList tags = EmptyRepeatedField.a;

    static {
        // Java runs this block after the DEFAULT_INSTANCE initializer above it, so O receives a
        // built instance, not null.
        O(AlbumEntry.class, DEFAULT_INSTANCE);
    }

    private AlbumEntry() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        // Cases are offset by one, so methodToCall 4 lands on case 3 and yields a fresh instance,
        // while any value outside 3 to 7 returns null.
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});

            case 3:
                return new AlbumEntry();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(AlbumEntry.class);

            default:
                return null;
        }
    }
}
