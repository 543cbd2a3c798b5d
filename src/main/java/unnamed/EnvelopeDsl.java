package unnamed;

/** EnvelopeProto's builder DSL as its callers use it. */
public final class EnvelopeDsl {
    private EnvelopeDsl() {
    }

    public static EnvelopeProto build(MessageBuilder builder) {
        return (EnvelopeProto) builder.build();
    }
}
