package unnamed;

/** The builder DSL of the export messages as their callers use it: setters that take the builder last, then build. */
public final class ExportProtoDsl {
    private ExportProtoDsl() {
    }

    public static void setEnabled(boolean value, MessageBuilder builder) {
        builder.setEnabled(value);
    }

    public static Dimensions2 buildDimensions(MessageBuilder builder) {
        return (Dimensions2) builder.build();
    }
}
