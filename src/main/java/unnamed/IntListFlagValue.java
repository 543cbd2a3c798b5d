package unnamed;

/** A flag default message of the app's settings library (a list of numbers). */
public final class IntListFlagValue extends qej implements MessageLiteOrBuilder {
    public static final IntListFlagValue a = new IntListFlagValue();

    static {
        O(IntListFlagValue.class, a);
    }

    private IntListFlagValue() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[0]);
            case 3:
                return new IntListFlagValue();
            case 4:
                return new RepeatedFieldMessageBuilder<>(a);
            case 5:
                return a;
            case 6:
                return K(IntListFlagValue.class);
            default:
                return null;
        }
    }
}
