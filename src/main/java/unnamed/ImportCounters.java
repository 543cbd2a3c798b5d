/*
 * Message type holding three int counters named skipped_, updated_ and added_. The static block
 * builds the default through the int constructor. a(int, Object) returns that default, a builder
 * over it, a new instance or a RawMessageInfo.
 */
package unnamed;

public final class ImportCounters
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final ImportCounters DEFAULT_INSTANCE;

    public int skipped_;

    public int updated_;

    public int added_;

    static {
        ImportCounters defaultInstance = new ImportCounters(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(ImportCounters.class, defaultInstance);
    }

    private ImportCounters() {
    }

    /**
     * The argument is not read, so every counter starts at zero.
     */
    public ImportCounters(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        // For example, method 5 gives case 4 and a builder seeded with the default. Methods
        // outside 3 to 7 return null.
        switch (method - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , ""
                });
            case 3:
                return new ImportCounters(0);
            case 6:
                return K(ImportCounters.class);
            default:
                return null;
        }
    }
}
