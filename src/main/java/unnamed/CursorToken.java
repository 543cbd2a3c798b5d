/*
 * Declares a message with no fields, whose class PageResponse names in its info array;
 * DEFAULT_INSTANCE and the instance built in case 3 both come from the int constructor, which
 * ignores its argument.
 */
package unnamed;

public final class CursorToken extends qej implements MessageLiteOrBuilder {
    public static final CursorToken DEFAULT_INSTANCE = new CursorToken(0);

    static {
        O(CursorToken.class, DEFAULT_INSTANCE);
    }

    private CursorToken() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // With no fields to describe, the info array argument is null.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);

            case 3:
                return new CursorToken(0);

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(CursorToken.class);

            default:
                return null;
        }
    }

    public CursorToken(int ignored) {
    }
}
