/*
 * Message type with two long times and a flags int, built through the int constructor both for the
 * shared default and for case 3.
 */
package unnamed;

public final class TimeSpan extends qej implements MessageLiteOrBuilder {
    public int flags;
    public static final TimeSpan DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TimeSpan(0);
        qej.O(TimeSpan.class, DEFAULT_INSTANCE);
    }

    private TimeSpan() {
    }

    /**
     * Both start at 0, and nothing here checks that endMillis is not before startMillis.
     */
    public long startMillis;
    public long endMillis;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return TimeSpan.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(TimeSpan.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TimeSpan(0);
            }
            case 2: {
                // Three entries, one per non-static field.
                return new RawMessageInfo(TimeSpan.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 6: {
                return qej.K(TimeSpan.class);
            }
        }
    }

    // The argument is ignored; builds an empty message.
    public TimeSpan(int i) {
    }
}
