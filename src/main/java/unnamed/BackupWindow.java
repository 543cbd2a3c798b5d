/*
 * Message type with three int fields named flags_, end_ and start_. The static block builds the
 * default through the int constructor. a(int, Object) maps method minus one to a byte, the
 * default, a builder, a new instance or a RawMessageInfo.
 */
package unnamed;

public final class BackupWindow
        extends
        qej
        implements
        MessageLiteOrBuilder {
    public static final BackupWindow DEFAULT_INSTANCE;

    public int flags_;

    public int end_;

    public int start_;

    static {
        BackupWindow defaultInstance = new BackupWindow(0);
        DEFAULT_INSTANCE = defaultInstance;
        qej.O(BackupWindow.class, defaultInstance);
    }

    private BackupWindow() {
    }

    /**
     * The argument is ignored, so flags_, end_ and start_ start at zero.
     */
    public BackupWindow(int i) {
    }

    // Serves the message runtime's operations, selected by index.
    @Override
    protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            // Method 1 lands here and returns the byte 1 without reading any field. Method 2 and
            // values above 7 return null.
            case 0:
                return (byte) 1;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // The array names the leading and trailing BackupFields verifiers in third and
                // fifth place.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ ""
                        , ""
                        , BackupFields.leadingVerifier
                        , ""
                        , BackupFields.trailingVerifier
                });
            case 3:
                return new BackupWindow(0);
            case 6:
                return K(BackupWindow.class);
            default:
                return null;
        }
    }
}
