/*
 * Message type with two strings and two ints. It gets a shared default instance at class load and
 * a code-driven a method.
 */
package unnamed;

public final class TextEntry extends qej implements MessageLiteOrBuilder {
    public int flags;
    public int priority;
    public static final TextEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TextEntry();
        qej.O(TextEntry.class, DEFAULT_INSTANCE);
    }

    private TextEntry() {
    }

    public String name;
    public String value;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return TextEntry.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(TextEntry.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextEntry();
            }
            case 2: {
                // Four entries, one per non-static field, and this case runs for n=3.
                return new RawMessageInfo(TextEntry.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 6: {
                return qej.K(TextEntry.class);
            }
        }
    }

    {
        // Without these, name and value would be null on new instances, while flags and priority
        // would still be zero.
        this.name = "";
        this.value = "";
    }
}
