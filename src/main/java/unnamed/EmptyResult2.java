/*
 * Field-less message type whose class ResultPage names in its info array; the shared
 * DEFAULT_INSTANCE is created in its field initializer and passed to O in the static block.
 */
package unnamed;

public final class EmptyResult2 extends qej implements MessageLiteOrBuilder {
    public static final EmptyResult2 DEFAULT_INSTANCE = new EmptyResult2();

    static {
        O(EmptyResult2.class, DEFAULT_INSTANCE);
    }

    private EmptyResult2() {
        EmptyRepeatedField emptyList = EmptyRepeatedField.a;
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        // methodToCall 6 maps to case 5 and returns the shared DEFAULT_INSTANCE rather than a new
        // object.
        switch (methodToCall - 1) {
            case 2:
                // There are no fields, so the info array argument is null.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyResult2();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(EmptyResult2.class);

            default:
                return null;
        }
    }
}
