/*
 * Message type with one LiteralByteString field and a private int, plus the shared default
 * instance and the code dispatch in a.
 */
package unnamed;

public final class ServiceStatus2 extends qej implements MessageLiteOrBuilder {
    public LiteralByteString state;
    private int bitField0;
    public static final ServiceStatus2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ServiceStatus2();
        qej.O(ServiceStatus2.class, DEFAULT_INSTANCE);
    }

    private ServiceStatus2() {
        // Setting state in the only constructor means each instance, the default included, starts
        // with LiteralByteString.d rather than null.
        this.state = LiteralByteString.d;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ServiceStatus2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(ServiceStatus2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ServiceStatus2();
            }
            case 2: {
                // Two entries, one per non-static field.
                return new RawMessageInfo(ServiceStatus2.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 6: {
                return qej.K(ServiceStatus2.class);
            }
        }
    }
}
