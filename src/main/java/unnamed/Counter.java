/*
 * A message type with two int fields and a repeated item list, using the same default-instance and
 * operation-index pattern as the other message types.
 */
package unnamed;

public final class Counter extends qej implements MessageLiteOrBuilder {
    public static final Counter defaultInstance;
    public int size;
    public int offset;
    public ProtoRepeatedList items;

    static {
        qej.O(Counter.class, defaultInstance = new Counter());
    }

    /**
     * Only items is set here; size and offset stay at Java's default of zero.
     */
    private Counter() {
        this.items = EmptyRepeatedField.a;
    }

    // Serves the message info, a new instance, a builder, the default instance or the parser by operation index.
    @Override
    protected final Object a(final int n, final Object latest) {
        // With n = 4 the switch reaches case 3 and returns a fresh Counter; any n outside 3 to 7
        // returns null.
        switch (n - 1) {
            default:
                return null;
            case 2:
                return new RawMessageInfo(Counter.defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new Counter();
            case 4:
                return new RepeatedFieldMessageBuilder<>(Counter.defaultInstance);
            case 5:
                return Counter.defaultInstance;
            case 6:
                return qej.K(Counter.class);
        }
    }
}
