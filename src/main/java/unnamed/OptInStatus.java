/*
 * A message pairing an int status with a consented flag. Its a method maps codes 3 to 7 to info
 * with two empty entries and no verifiers, a new instance, a builder, the shared default or the
 * qej.K result, and maps every other code to null.
 */
package unnamed;

public final class OptInStatus extends qej implements MessageLiteOrBuilder {
    public static final OptInStatus DEFAULT_INSTANCE = new OptInStatus(0);
    public int status;
    public boolean consented;

    static {
        qej.O(OptInStatus.class, DEFAULT_INSTANCE);
    }

    private OptInStatus() {
    }

    public OptInStatus(int i) {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new OptInStatus(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(OptInStatus.class);
            default:
                return null;
        }
    }
}
