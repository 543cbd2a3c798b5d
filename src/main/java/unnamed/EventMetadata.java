/*
 * Message type pairing a MeasurementSet reference with a Timestamp reference and a flags int. The
 * static block and case 3 both create instances through the int constructor.
 */
package unnamed;

public final class EventMetadata extends qej implements MessageLiteOrBuilder {
    public int flags;
    public static final EventMetadata DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventMetadata(0);
        qej.O(EventMetadata.class, DEFAULT_INSTANCE);
    }

    private EventMetadata() {
    }

    /**
     * Both references are null until assigned, the shared default included, so readers see null
     * for an absent MeasurementSet or Timestamp.
     */
    public MeasurementSet config;
    public Timestamp profile;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return EventMetadata.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(EventMetadata.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EventMetadata(0);
            }
            case 2: {
                // Three entries, one per non-static field.
                return new RawMessageInfo(EventMetadata.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 6: {
                return qej.K(EventMetadata.class);
            }
        }
    }

    // The argument is ignored; builds an empty message.
    public EventMetadata(int i) {
    }
}
