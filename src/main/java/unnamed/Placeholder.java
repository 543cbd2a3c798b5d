/*
 * Field-less message type named in PageRequest's info array; it keeps the common dispatcher and
 * passes its DEFAULT_INSTANCE to O in the static block.
 */
package unnamed;

public final class Placeholder extends qej implements MessageLiteOrBuilder {
    public static final Placeholder DEFAULT_INSTANCE = new Placeholder();

    static {
        O(Placeholder.class, DEFAULT_INSTANCE);
    }

    private Placeholder() {
        EmptyRepeatedField emptyList = EmptyRepeatedField.a;
        EmptyProtobufList value = EmptyProtobufList.a;
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // There are no fields, so null is passed where the other classes supply an array
                // of entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);

            case 3:
                // Each call with methodToCall 4 builds a separate instance; only case 5 returns
                // the shared one.
                return new Placeholder();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(Placeholder.class);

            default:
                return null;
        }
    }
}
